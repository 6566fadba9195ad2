package unnamed;

/** The state of an AI request's result; ErrorResult2 is its error case. */
public interface ResultState {
}
