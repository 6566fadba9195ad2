/*
 * Immutable pair of an int status and optional frame metadata, compared field by field and printed
 * as Result3A with the status wrapped in a Status(value=...) form.
 */
package unnamed;

public final class FrameResult {

  public final FrameMetadata frameMetadata;
  public final int status;

  public FrameResult(int i, FrameMetadata frameMetadata) {
    this.status = i;
    this.frameMetadata = frameMetadata;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FrameResult)) {
      return false;
    }
    FrameResult frameResult = (FrameResult) obj;
    return this.status == frameResult.status &&
        ValueEquality.areEqual(this.frameMetadata, frameResult.frameMetadata);
  }

  @Override
  public final int hashCode() {
    // The hash is 31 times the status plus the metadata hash, with null metadata counting as 0.
    int hashCode = Integer.hashCode(this.status) * 31;
    FrameMetadata frameMetadata2 = this.frameMetadata;
    return hashCode + (frameMetadata2 == null ? 0 : frameMetadata2.hashCode());
  }

  @Override
  public final String toString() {
    // For status 2 and null metadata this yields Result3A(status=Status(value=2),
    // frameMetadata=null).
    return "Result3A(status=" + String.valueOf("Status(value=" + this.status + ")")
        + ", frameMetadata=" + this.frameMetadata + ")";
  }
}
