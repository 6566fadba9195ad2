/*
 * Runs one of twenty-two coroutine bodies, chosen by an integer case index. The bodies cover text
 * field sync, camera session setup and focus, ranked nutrition search, exercise catalog download
 * and caching, sign-in redirect handling, downscaling an image to JPEG bytes, writing settings
 * into a preference editor, and draining a processing queue. create builds a new instance for the
 * same case with the same two captured values; for some cases it puts the caller's value into
 * sourceRef instead. invoke calls create and then runs invokeSuspend on the new instance with
 * Unit. invokeSuspend switches on caseIndex again, so each case's casts must agree across all
 * three switches.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.util.Log;

import com.telritec.fitbuddy.MainActivity;
import com.telritec.fitbuddy.data.model.CatalogExerciseKt;
import com.telritec.fitbuddy.data.model.NutritionEntry;
import com.telritec.fitbuddy.data.remote.exercisedb.ExerciseDbExerciseDto;
import com.telritec.fitbuddy.data.remote.exercisedb.ExerciseDbNamedDto;
import com.squareup.moshi.JsonAdapter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

/**
 * Suspend lambda that holds the bodies of several coroutine blocks; {@code caseIndex}
 * selects the block, {@code sourceRef} and {@code isValid} hold its two captured values.
 */
public final class ActionSuspendLambda extends SuspendLambdaBase implements SuspendFunction2 {
  /**
   * Selects the body in create, invoke and invokeSuspend. Adding or moving a case means editing
   * all three switches in step. Values outside 0 to 20 reach the default branch, which create
   * rebuilds with index 21.
   */
  public final int caseIndex;
  /**
   * Not final because create's cases 6, 7, 8, 9, 15, 16 and 17 assign it after construction. For
   * those cases it holds the value passed to create, such as the scope, an Outcome, a queued item
   * or a preference editor, rather than a captured value.
   */
  public Object sourceRef;
  /**
   * Second captured value despite its name. Its type depends on caseIndex: for example a
   * FieldState in case 0, the query String in case 5, and an AppSettings in case 17.
   */
  public final Object isValid;

  /**
   * Used by create for cases 18 and 19. It stores the fields exactly like the constructor that
   * takes both objects first; only the parameter order differs.
   */
  public ActionSuspendLambda(Continuation completion, Object first, Object second, int caseIndex) {
    // 2 is the lambda's parameter count, matching the two arguments of invoke.
    super(2, completion);
    this.caseIndex = caseIndex;
    this.sourceRef = first;
    this.isValid = second;
  }

  /**
   * Leaves sourceRef null. create fills it with its value argument right after calling this
   * constructor.
   */
  public ActionSuspendLambda(Object first, Continuation completion, int caseIndex) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.isValid = first;
  }

  public ActionSuspendLambda(Object first, Object second, Continuation completion, int caseIndex) {
    super(2, completion);
    this.caseIndex = caseIndex;
    this.sourceRef = first;
    this.isValid = second;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    switch (caseIndex) {
      case 0: return new ActionSuspendLambda((DraftText) sourceRef, (FieldState) isValid, completion, 0);
      case 1: return new ActionSuspendLambda((SyncTarget) sourceRef, (TargetHolder) isValid, completion, 1);
      case 2: return new ActionSuspendLambda((SessionGroup) sourceRef, (TargetHolder) isValid, completion, 2);
      case 3: return new ActionSuspendLambda((Releasable) sourceRef, (ResultCallback) isValid, completion, 3);
      case 4: return new ActionSuspendLambda((Resolver) sourceRef, (String) isValid, completion, 4);
      case 5: return new ActionSuspendLambda((NutritionSearch) sourceRef, (String) isValid, completion, 5);
      case 6: { ActionSuspendLambda r = new ActionSuspendLambda((JobHolder) isValid, completion, 6); r.sourceRef = value; return r; }
      case 7: { ActionSuspendLambda r = new ActionSuspendLambda((Outcome) isValid, completion, 7); r.sourceRef = value; return r; }
      case 8: { ActionSuspendLambda r = new ActionSuspendLambda((SyncStatus) isValid, completion, 8); r.sourceRef = value; return r; }
      case 9: { ActionSuspendLambda r = new ActionSuspendLambda((Action) isValid, completion, 9); r.sourceRef = value; return r; }
      case 10: return new ActionSuspendLambda((ChannelOptions) sourceRef, (List) isValid, completion, 10);
      case 11: return new ActionSuspendLambda((MainActivity) sourceRef, (AssistantViewModel) isValid, completion, 11);
      case 12: return new ActionSuspendLambda((PrefsContext) sourceRef, (SupportIdProvider) isValid, completion, 12);
      case 13: return new ActionSuspendLambda((Context) sourceRef, (Uri) isValid, completion, 13);
      case 14: return new ActionSuspendLambda((CameraListSource) sourceRef, (CameraListResult) isValid, completion, 14);
      case 15: { ActionSuspendLambda r = new ActionSuspendLambda((PruningQueue) isValid, completion, 15); r.sourceRef = value; return r; }
      case 16: { ActionSuspendLambda r = new ActionSuspendLambda((SuspendFunction2) isValid, completion, 16); r.sourceRef = value; return r; }
      case 17: { ActionSuspendLambda r = new ActionSuspendLambda((AppSettings) isValid, completion, 17); r.sourceRef = value; return r; }
      case 18: return new ActionSuspendLambda(completion, (Set) sourceRef, (CameraSession) isValid, 18);
      case 19: return new ActionSuspendLambda(completion, (CameraSession) sourceRef, (FocusRequest) isValid, 19);
      case 20: return new ActionSuspendLambda((ClosableSource) sourceRef, (Frame) isValid, completion, 20);
      default: return new ActionSuspendLambda((ToggleState) sourceRef, (Action) isValid, completion, 21);
    }
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (caseIndex) {
      case 0: {
        ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      case 1: {
        ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      case 2: {
        ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      case 3: {
        ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      case 4: return ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
      case 5: return ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
      case 6: return ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
      // p1 is cast to Outcome here, not CoroutineScope, because create stores it in sourceRef for
      // the version comparison.
      case 7: return ((ActionSuspendLambda) create((Outcome) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
      case 8: {
        ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      case 9: return ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
      case 10: return ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
      case 11: {
        ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      case 12: return ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
      case 13: return ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
      case 14: {
        ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      case 15: {
        ((ActionSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      case 16: return ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
      case 17: {
        ((ActionSuspendLambda) create((PreferenceEditor) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      case 18: {
        ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      case 19: {
        ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      case 20: {
        ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      default: {
        ((ActionSuspendLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object invokeSuspend(Object $result) {
    try {
      switch (caseIndex) {
        case 0: {
          // Rethrows if the coroutine was resumed with a failure, so the body never runs on a
          // failed result.
          ResultUtils.throwOnFailure($result);
          DraftText draft = (DraftText) sourceRef;
          // A null draft and a null text both set the field to an empty string, so a missing draft
          // clears the field instead of keeping its old text.
          String text = draft != null ? draft.text : null;
          ((FieldState) isValid).setValue(text == null ? "" : text);
          return Unit.INSTANCE;
        }
        case 1: {
          ResultUtils.throwOnFailure($result);
          ((SyncTarget) sourceRef).applyTarget(((TargetHolder) isValid).target);
          return Unit.INSTANCE;
        }
        case 2: {
          ResultUtils.throwOnFailure($result);
          // Applies the same target to each session in the group, in iteration order. An empty
          // group does nothing.
          java.util.Iterator it = ((SessionGroup) sourceRef).sessions.iterator();
          while (it.hasNext()) {
            ((CameraSessionCompat) it.next()).setRepeatingMode(((TargetHolder) isValid).target);
          }
          return Unit.INSTANCE;
        }
        case 3: {
          ResultUtils.throwOnFailure($result);
          // Either captured value may be null, and each null is skipped on its own. Release
          // happens before the callback runs, and the callback always receives null.
          Releasable releasable = (Releasable) sourceRef;
          if (releasable != null) {
            releasable.release();
          }
          ResultCallback callback = (ResultCallback) isValid;
          if (callback != null) {
            callback.onResult(null);
          }
          return Unit.INSTANCE;
        }
        case 4: {
          ResultUtils.throwOnFailure($result);
          // The resolver's answer for the captured string becomes the coroutine's result.
          return ((Resolver) sourceRef).resolve((String) isValid);
        }
        case 5: {
          ResultUtils.throwOnFailure($result);
          NutritionSearch search = ((NutritionSearch) sourceRef);
          // The query is tokenized and each token normalized into a prefix. Name tokens are
          // compared against these prefixes below.
          ArrayList tokens = NutritionSearch.tokenize((String) isValid);
          ArrayList prefixes = new ArrayList(CollectionUtils.sizeHint(tokens, 10));
          for (Object item : tokens) {
            prefixes.add(NutritionSearch.normalizeToken((String) item));
          }
          // A query that yields no prefixes returns the shared empty list instead of every entry.
          if (prefixes.isEmpty()) {
            return EmptyList.INSTANCE;
          }
          // Keep entries whose name has, for every query prefix, a token starting with it.
          ArrayList matches = new ArrayList();
          // An entry is kept only if every prefix is the start of at least one of its name tokens.
          // nextPrefix moves on as soon as one token matches, and nextEntry drops the entry at the
          // first prefix with no match. For example, prefixes [chi, bre] keep "chicken breast" but
          // drop "chicken thigh".
          nextEntry:
          for (Object entry : (List) search.entriesState.getValue()) {
            ArrayList nameTokens = NutritionSearch.tokenize(((NutritionEntry) entry).getName());
            nextPrefix:
            for (Object prefix : prefixes) {
              // An entry whose name has no tokens fails on the first prefix and is dropped.
              if (nameTokens.isEmpty()) {
                continue nextEntry;
              }
              for (Object token : nameTokens) {
                if (StringMatching.startsWith((String) token, (String) prefix, false)) {
                  continue nextPrefix;
                }
              }
              continue nextEntry;
            }
            matches.add(entry);
          }
          // The matcher and relevance key share the same prefixes. The matches are sorted by that
          // key and then cut to the first 30, so at most 30 entries come back.
          QueryMatcher matcher = new QueryMatcher(search, prefixes);
          RelevanceKey relevance = new RelevanceKey(matcher, search, prefixes);
          return ListUtils.takeFirst(ListUtils.sortedBy(matches, new QueryMatcher(2, relevance)), 30);
        }
        case 6: {
          ResultUtils.throwOnFailure($result);
          // The launched MergeRoutine receives whatever job the holder held before;
          // getAndSet(null) empties the slot before the launch.
          JobHolder holder = ((JobHolder) isValid);
          LaunchedJob job = CoroutineBuilders.launch(((CoroutineScope) sourceRef), null, null, new MergeRoutine((Job) holder.jobRef.getAndSet(null), holder, null, 26), 3);
          // Publishes the new job only into an empty slot. While the slot reads null, a failed
          // compareAndSet is retried. If another caller stored a job first, the result is false;
          // otherwise it is true once this job is stored.
          while (!holder.jobRef.compareAndSet(null, job)) {
            if (holder.jobRef.get() != null) return false;
          }
          return true;
        }
        case 7: {
          ResultUtils.throwOnFailure($result);
          // True only when sourceRef is VersionedData whose version is not above isValid's
          // version. For example, version 4 against 5 gives true and 6 against 5 gives false. Any
          // other kind of Outcome gives false.
          Outcome outcome = (Outcome) sourceRef;
          return outcome instanceof VersionedData && outcome.version <= ((Outcome) isValid).version;
        }
        case 8: {
          // Fallback used when a label list's JSON parses to null.
          List emptyList = EmptyList.INSTANCE;
          ResultUtils.throwOnFailure($result);
          SyncStatus repository = ((SyncStatus) isValid);
          // Nothing is written or published unless the exercise JSON was fetched. A null here
          // leaves the cached files and the published state as they were.
          String exercisesJson = repository.fetchText("https://cdn.example/exercisedb-api/src/data/exercises.json");
          LazyValue namedAdapter = repository.namedAdapter;
          if (exercisesJson != null) {
            // The body-part and equipment files are optional. Either may be null without stopping
            // the exercise update.
            String bodyPartsJson = repository.fetchText("https://cdn.example/exercisedb-api/src/data/bodyparts.json");
            String equipmentsJson = repository.fetchText("https://cdn.example/exercisedb-api/src/data/equipments.json");
            Object safe;
            // A parse failure is kept as a ResultFailure and then treated like null, so malformed
            // JSON never overwrites the cached files.
            try {
              safe = (List) ((JsonAdapter) repository.exercisesAdapter.getValue()).fromJson(exercisesJson);
            } catch (Throwable e) {
              safe = new ResultFailure(e);
            }
            List parsed = (List) (safe instanceof ResultFailure ? null : safe);
            // An empty exercise list is handled like a failed parse, keeping the previous cache
            // and state.
            if (parsed != null && !parsed.isEmpty()) {
              // The raw JSON files are written before anything is published, and the timestamp
              // file is written last among them.
              FileUtils.writeText(repository.exercisesFile, exercisesJson);
              if (bodyPartsJson != null) FileUtils.writeText(repository.bodyPartsFile, bodyPartsJson);
              if (equipmentsJson != null) FileUtils.writeText(repository.equipmentsFile, equipmentsJson);
              FileUtils.writeText(repository.timestampFile, String.valueOf(System.currentTimeMillis()));
              ArrayList exercises = new ArrayList(CollectionUtils.sizeHint(parsed, 10));
              for (Object dto : parsed) {
                exercises.add(SyncStatus.toCatalogExercise((ExerciseDbExerciseDto) dto));
              }
              // All exercises are converted first and then published in one update, so observers
              // never see a partial list.
              repository.exercisesState.publish((Object) null, exercises);
              if (bodyPartsJson != null) {
                // Labels come from the downloaded body-part list, title-cased and sorted. A null
                // parse result publishes the empty list instead.
                List names = (List) ((JsonAdapter) namedAdapter.getValue()).fromJson(bodyPartsJson);
                List labels = null;
                if (names != null) {
                  ArrayList mapped = new ArrayList(CollectionUtils.sizeHint(names, 10));
                  for (Object dto : names) {
                    mapped.add(CatalogExerciseKt.titleCaseLabel(((ExerciseDbNamedDto) dto).name));
                  }
                  labels = ListUtils.sortedBy(mapped, new LabelOrder(17));
                }
                repository.bodyPartsState.publish((Object) null, labels == null ? emptyList : labels);
              } else {
                // Without a body-part file, labels are built from the exercises themselves: every
                // listed body part is collected, title-cased, de-duplicated and sorted. For
                // example, two exercises that both list the same part produce one label.
                ArrayList all = new ArrayList();
                for (Object dto : parsed) {
                  CollectionHelpers.addAll(all, ((ExerciseDbExerciseDto) dto).bodyParts);
                }
                ArrayList mapped = new ArrayList(CollectionUtils.sizeHint(all, 10));
                for (Object label : all) {
                  mapped.add(CatalogExerciseKt.titleCaseLabel((String) label));
                }
                repository.bodyPartsState.publish((Object) null, ListUtils.sortedBy(ListUtils.distinctValues(ListUtils.toSet(mapped)), new LabelOrder(18)));
              }
              // Equipment follows the same rules as body parts: the downloaded names when that
              // file was fetched, otherwise labels collected from the exercises.
              if (equipmentsJson != null) {
                List names = (List) ((JsonAdapter) namedAdapter.getValue()).fromJson(equipmentsJson);
                List labels = null;
                if (names != null) {
                  ArrayList mapped = new ArrayList(CollectionUtils.sizeHint(names, 10));
                  for (Object dto : names) {
                    mapped.add(CatalogExerciseKt.titleCaseLabel(((ExerciseDbNamedDto) dto).name));
                  }
                  labels = ListUtils.sortedBy(mapped, new LabelOrder(19));
                }
                repository.equipmentState.publish((Object) null, labels != null ? labels : emptyList);
              } else {
                ArrayList all = new ArrayList();
                for (Object dto : parsed) {
                  CollectionHelpers.addAll(all, ((ExerciseDbExerciseDto) dto).equipments);
                }
                ArrayList mapped = new ArrayList(CollectionUtils.sizeHint(all, 10));
                for (Object label : all) {
                  mapped.add(CatalogExerciseKt.titleCaseLabel((String) label));
                }
                repository.equipmentState.publish((Object) null, ListUtils.sortedBy(ListUtils.distinctValues(ListUtils.toSet(mapped)), new LabelOrder(20)));
              }
            }
          }
          return Unit.INSTANCE;
        }
        case 9: {
          ResultUtils.throwOnFailure($result);
          // Runs a blocking action inside the coroutine. state is registered as a completion
          // handler on the Job found in this coroutine's context, and then the action runs. An
          // InterruptedException thrown from that section is rethrown as a CancellationException
          // with the interrupt as its cause.
          CoroutineContext coroutineContext = ((CoroutineScope) sourceRef).getCoroutineContext();
          Action block = (Action) isValid;
          try {
            // lets the InterruptedException handler below compile
            if (false) {
              throw (InterruptedException) null;
            }
            InterruptibleState state = new InterruptibleState();
            state.cancelHandle = ResultUtils.invokeOnCompletion(ResultUtils.jobOf(coroutineContext), true, state);
            while (true) {
              Unsafe unsafe = UnsafeAccess.UNSAFE;
              long offset = InterruptibleState.STATE_OFFSET;
              // The state word is read with a volatile load. At 0 it is claimed by a
              // compare-and-swap, and the read is retried if the swap fails. Values 2 and 3 also
              // go on to run the action, while any other value goes to invalidState and leaves the
              // loop.
              int current = unsafe.getIntVolatile(state, offset);
              if (current != 0) {
                if (current != 2 && current != 3) {
                  InterruptibleState.invalidState(current);
                  throw null;
                }
              } else if (!unsafe.compareAndSwapInt(state, offset, current, 0)) {
                continue;
              }
              try {
                // The action's result is returned as the coroutine's value. clearInterrupt runs in
                // the finally block, on normal return and on exception alike.
                return block.run();
              } finally {
                state.clearInterrupt();
              }
            }
          } catch (InterruptedException e) {
            // Callers see parent cancellation as a CancellationException rather than as an
            // interrupted thread.
            throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
          }
        }
        case 10: {
          ResultUtils.throwOnFailure($result);
          List useCases = (List) isValid;
          // Adds each use case's session config to one validator and checks the upper frame-rate
          // bound of the repeating config it builds. The result is true only above 30: an upper
          // bound of 60 gives true and 30 gives false.
          ConfigValidator validator = new ConfigValidator();
          for (Object useCase : useCases) {
            validator.add(((UseCaseInfo) useCase).sessionConfig);
          }
          return ((Number) validator.build().repeatingConfig.getFrameRateRange().getUpper()).intValue() > 30;
        }
        case 11: {
          ResultUtils.throwOnFailure($result);
          MainActivity activity = ((MainActivity) sourceRef);
          // A pending URI is handled once. A sign-in redirect with a non-blank code completes
          // sign-in, and one without a code puts a cancellation message into the screen state. A
          // URI that is not a redirect is cleared without further action.
          Uri incoming = (Uri) activity.intentUri.getValue();
          if (incoming != null) {
            AssistantViewModel vm = (AssistantViewModel) isValid;
            if (OAuthRedirects.isOAuthRedirect(incoming)) {
              String code = incoming.getQueryParameter("code");
              // Turns a blank code into null, so a missing code and a blank code both take the
              // cancelled path.
              if (code == null || StringUtils.isBlank(code)) {
                code = null;
              }
              if (code != null && !StringUtils.isBlank(code)) {
                vm.completeOpenRouterSignIn(code);
              } else {
                Object current;
                // Compare-and-set retry loop: the copy is rebuilt from the latest state until no
                // concurrent update slips in between, so no other change to the draft state is
                // lost.
                do {
                  current = vm.draftStateFlow.getValue();
                } while (!vm.draftStateFlow.compareAndSet(current, ScreenState.copyWith((ScreenState) current, false, false, null, null, null, null, false, null, null, "OpenRouter sign-in was cancelled or incomplete", null, null, null, 7679)));
              }
            }
            // Clears both the stored URI and the intent's data, so the same redirect is not
            // handled again when the activity is recreated with that intent.
            activity.intentUri.setValue(null);
            Intent intent = activity.getIntent();
            if (intent != null) {
              intent.setData(null);
            }
          }
          return Unit.INSTANCE;
        }
        case 12: {
          ResultUtils.throwOnFailure($result);
          // The support ID returned by ensureSupportId becomes the coroutine's result.
          return SupportIdPrefs.ensureSupportId(((PrefsContext) sourceRef), (SupportIdProvider) isValid);
        }
        case 13: {
          ResultUtils.throwOnFailure($result);
          // The first pass only measures the image: inJustDecodeBounds fills outWidth and
          // outHeight without allocating pixels.
          BitmapFactory.Options bounds = new BitmapFactory.Options();
          bounds.inJustDecodeBounds = true;
          InputStream boundsStream = ((Context) sourceRef).getContentResolver().openInputStream((Uri) isValid);
          // A null stream skips the measuring pass. The bounds then stay unset, and the size check
          // below rejects them.
          if (boundsStream != null) {
            Throwable failure = null;
            try {
              try {
                BitmapFactory.decodeStream(boundsStream, null, bounds);
              } catch (Throwable th) {
                failure = th;
                throw th;
              }
            } finally {
              // Closes the stream on success or failure, passing along the decode failure when
              // there is one.
              CloseUtils.closeSuppressed(boundsStream, failure);
            }
          }
          // An unreadable or zero-size image returns null before the image is opened a second
          // time.
          if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            Preconditions.logError("Could not open this label image.");
            return null;
          }
          // Doubles the sample size until the longer side divided by it is at most 2048. For a
          // 5000-pixel side: 5000 needs 2, 2500 needs 4, and 1250 fits, so the sample size is 4.
          int sampleSize = 1;
          while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > 2048) {
            sampleSize *= 2;
          }
          // The URI is opened again because the measuring pass has already consumed the first
          // stream.
          InputStream stream = ((Context) sourceRef).getContentResolver().openInputStream((Uri) isValid);
          Bitmap scaled = null;
          if (stream != null) {
            Throwable failure = null;
            try {
              try {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inSampleSize = sampleSize;
                scaled = BitmapFactory.decodeStream(stream, null, opts);
              } catch (Throwable th) {
                failure = th;
                throw th;
              }
            } finally {
              CloseUtils.closeSuppressed(stream, failure);
            }
          }
          // A null here covers both a stream that could not be opened and a decode that produced
          // no bitmap.
          if (scaled == null) {
            Preconditions.logWarning("Could not open this label image.");
            return null;
          }
          try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Throwable failure = null;
            try {
              try {
                // Compresses to JPEG at quality 92. The resulting byte array is the coroutine's
                // result.
                scaled.compress(Bitmap.CompressFormat.JPEG, 92, out);
                byte[] byteArray = out.toByteArray();
                return byteArray;
              } catch (Throwable th) {
                failure = th;
                throw th;
              }
            } finally {
              CloseUtils.closeSuppressed(out, failure);
            }
          } finally {
            // The bitmap is recycled in a finally block, after the bytes are taken, whether
            // compression succeeds or throws.
            scaled.recycle();
          }
        }
        case 14: {
          ResultUtils.throwOnFailure($result);
          try {
            // Rebuilds the list from the camera IDs the manager reports. An ID that cannot become
            // a CameraIdentifier is logged and skipped instead of failing the whole refresh.
            String[] systemIds = ((CameraListSource) sourceRef).cameraManager.getCameraIdList();
            ArrayList allCameras = new ArrayList();
            for (String systemId : systemIds) {
              CameraIdentifier identifier;
              try {
                identifier = CameraIdentifierFactory.fromSystemId(systemId, null, null);
              } catch (IllegalArgumentException e) {
                Log.w("PipePresenceSrc", "Could not create CameraIdentifier for system ID: " + systemId, e);
                identifier = null;
              }
              if (identifier != null) {
                allCameras.add(identifier);
              }
            }
            // The same list goes to the source and to the result callback. If any exception
            // occurs, both receive the error and no list.
            java.util.List list = allCameras;
            Log.d("PipePresenceSrc", "[FetchData] Refreshed camera list from hardware: " + allCameras);
            ((CameraListSource) sourceRef).deliver(list, null);
            ((CameraListResult) isValid).onSuccess(list);
          } catch (Exception e) {
            // Covers failures from reading the ID list and from either delivery call.
            Log.e("PipePresenceSrc", "[FetchData] Failed to refresh camera list from hardware.", e);
            ((CameraListSource) sourceRef).deliver(null, e);
            ((CameraListResult) isValid).onFailure(e);
          }
          return Unit.INSTANCE;
        }
        case 15: {
          ResultUtils.throwOnFailure($result);
          Object first = sourceRef;
          PruningQueue queue = (PruningQueue) isValid;
          ProcessingDeque pending = (ProcessingDeque) queue.pending;
          // The incoming item is queued first and, unlike the drained items, is not pruned.
          pending.addLast(first);
          ProcessingChannel channel = (ProcessingChannel) queue.channel;
          // Drain everything already queued in the channel.
          for (Object item = channel.tryReceive(); !(item instanceof PoisonPill); item = channel.tryReceive()) {
            // Each drained item is pruned before it is queued. The loop stops at the first
            // PoisonPill from tryReceive, which is not queued.
            PruneUtils.pruneItem(item);
            pending.addLast(item);
          }
          // The processor then receives the whole pending deque in a single call.
          Log.d("CXCP", "PruningProcessingQueue: Pruning " + pending);
          ((QueueProcessor) queue.processor).invoke(pending);
          return Unit.INSTANCE;
        }
        case 16: {
          ResultUtils.throwOnFailure($result);
          // The scope context's interceptor is used as the dispatcher for both steps below.
          Element interceptor = ((CoroutineScope) sourceRef).getCoroutineContext().get(Interceptors.KEY);
          Dispatcher dispatcher = (Dispatcher) interceptor;
          Loader event = new Loader();
          // LoaderTask is started in undispatched mode, with the event and the captured function,
          // before the loop below checks the event.
          CoroutineBuilders.launchUndispatched(DispatcherHolder.UNCONFINED, dispatcher, StartMode.UNDISPATCHED, new LoaderTask(event, (SuspendFunction2) isValid, null, 20));
          // While the event is not complete, the body returns the result of withContext on the
          // dispatcher with a LoaderFlowTask. An InterruptedException is swallowed and the loop
          // checks the event again. If the event is already complete, the result comes from
          // awaitResult.
          while (!event.isCompleted()) {
            try {
              // lets the InterruptedException handler below compile
              if (false) {
                throw (InterruptedException) null;
              }
              return ArrowBackIcon.withContext(dispatcher, new LoaderFlowTask(event, null, 1));
            } catch (InterruptedException ignored) {
            }
          }
          return event.awaitResult();
        }
        case 17: {
          ResultUtils.throwOnFailure($result);
          // Writes the settings into the editor in a fixed order. The fixed keys go first, then
          // per-provider flags under generated names, then the active model choices, and last the
          // pruning of preview entries for those models.
          PreferenceEditor editor = (PreferenceEditor) sourceRef;
          AppSettings settings = (AppSettings) isValid;
          editor.put(BackupStore.KEY_PROVIDER, settings.provider.name());
          // Each provider's API keys are stored as one string joined by joinKeys.
          editor.put(BackupStore.KEY_OPENROUTER_KEYS, ObjectUtils.joinKeys(settings.resolveApiKeys(AiProvider.OPENROUTER)));
          editor.put(BackupStore.KEY_OPENROUTER_OAUTH_KEY, settings.openRouterOAuthKey);
          editor.put(BackupStore.KEY_OPENROUTER_MODEL, settings.openRouterModel);
          editor.put(BackupStore.KEY_OPENROUTER_TEXT_MODEL, settings.openRouterTextModel);
          editor.put(BackupStore.KEY_GEMINI_KEYS, ObjectUtils.joinKeys(settings.resolveApiKeys(AiProvider.GEMINI)));
          editor.put(BackupStore.KEY_GEMINI_MODEL, settings.geminiModel);
          editor.put(BackupStore.KEY_GEMINI_TEXT_MODEL, settings.geminiTextModel);
          editor.put(BackupStore.KEY_OLLAMA_BASE_URL, settings.ollamaBaseUrl);
          editor.put(BackupStore.KEY_OLLAMA_MODEL, settings.ollamaModel);
          editor.put(BackupStore.KEY_OLLAMA_TEXT_MODEL, settings.ollamaTextModel);
          editor.put(BackupStore.KEY_OLLAMA_USE_CLOUD, settings.ollamaUseCloud);
          editor.put(BackupStore.KEY_OLLAMA_KEYS, ObjectUtils.joinKeys(settings.resolveApiKeys(AiProvider.OLLAMA)));
          editor.put(BackupStore.KEY_OPENAI_KEYS, ObjectUtils.joinKeys(settings.resolveApiKeys(AiProvider.OPENAI)));
          editor.put(BackupStore.KEY_OPENAI_MODEL, settings.openAiModel);
          editor.put(BackupStore.KEY_OPENAI_TEXT_MODEL, settings.openAiTextModel);
          editor.put(BackupStore.KEY_CUSTOM_BASE_URL, settings.customBaseUrl);
          editor.put(BackupStore.KEY_CUSTOM_MODEL, settings.customModel);
          editor.put(BackupStore.KEY_CUSTOM_TEXT_MODEL, settings.customTextModel);
          editor.put(BackupStore.KEY_CUSTOM_KEYS, ObjectUtils.joinKeys(settings.resolveApiKeys(AiProvider.CUSTOM)));
          // These two keys hold the flags for the current provider only. The loop below also
          // stores each provider's own flags.
          editor.put(BackupStore.KEY_AUTO_FAILOVER, settings.isAutoFailoverEnabled(settings.provider));
          editor.put(BackupStore.KEY_SHOW_PAID_MODELS, settings.isShowPaidModels(settings.provider));
          IndexedIterator providers = new IndexedIterator(AiProvider.ENTRIES);
          while (providers.hasNext()) {
            AiProvider provider = (AiProvider) providers.next();
            // Key names are lowercased with Locale.ROOT so they do not change with the device
            // language. For example, a provider named CUSTOM gives ai_auto_failover_custom.
            String str = "ai_auto_failover_" + provider.name().toLowerCase(java.util.Locale.ROOT);
            editor.putDynamic(new NamedValue(str), settings.isAutoFailoverEnabled(provider));
            String str2 = "show_paid_models_" + provider.name().toLowerCase(java.util.Locale.ROOT);
            editor.putDynamic(new NamedValue(str2), settings.isShowPaidModels(provider));
          }
          editor.put(BackupStore.KEY_DYNAMIC_COLOR, settings.dynamicColor);
          editor.put(BackupStore.KEY_DARK_APPEARANCE, settings.darkAppearance);
          editor.put(BackupStore.KEY_INSIGHT_ANIMATION, settings.insightAnimationChoice);
          editor.put(BackupStore.KEY_ANALYZING_ANIMATION, settings.analyzingAnimationChoice);
          // Motion counts as on when either choice is anything other than "off", including null.
          // Only two "off" values store false.
          boolean motionOn = !ObjectUtils.areEqual(settings.insightAnimationChoice, "off") || !ObjectUtils.areEqual(settings.analyzingAnimationChoice, "off");
          editor.put(BackupStore.KEY_MOTION_ENABLED, Boolean.valueOf(motionOn));
          editor.put(BackupStore.KEY_AUTO_CHECK_UPDATES, settings.autoCheckUpdates);
          editor.put(BackupStore.KEY_CRASH_REPORTING, settings.crashReportingEnabled);
          editor.put(BackupStore.KEY_DIAGNOSTIC_LOGGING, settings.diagnosticLoggingEnabled);
          // Region and both name fields are stored trimmed.
          editor.put(BackupStore.KEY_REGION, StringUtils.trim(settings.region).toString());
          editor.put(BackupStore.KEY_REGION_REQUEST_SENT_AT, new Long(settings.regionRequestSentAt));
          // A blank support ID is not written, so any ID already in the editor stays as it is.
          if (!StringUtils.isBlank(settings.supportId)) {
            editor.put(BackupStore.KEY_SUPPORT_ID, settings.supportId);
          }
          editor.put(BackupStore.KEY_REMINDER_SNOOZED, settings.reminderSnoozed);
          editor.put(BackupStore.KEY_DAILY_LOG_REMINDER_ENABLED, settings.dailyLogReminderEnabled);
          // Hour and minute values are clamped to clock ranges before storing. For example, hour
          // 25 is stored as 23 and minute -5 as 0.
          editor.put(BackupStore.KEY_DAILY_LOG_REMINDER_HOUR, new Integer(MathHelper.clamp(settings.dailyLogReminderHour, 0, 23)));
          editor.put(BackupStore.KEY_DAILY_LOG_REMINDER_MINUTE, new Integer(MathHelper.clamp(settings.dailyLogReminderMinute, 0, 59)));
          editor.put(BackupStore.KEY_DONATION_REMINDER_ENABLED, settings.donationReminderEnabled);
          editor.put(BackupStore.KEY_DONATION_LAST_NUDGE_AT, new Long(settings.donationLastNudgeAt));
          editor.put(BackupStore.KEY_DONATION_LAST_NOTIF_AT, new Long(settings.donationLastNotifAt));
          editor.put(BackupStore.KEY_DONATION_LAST_DIALOG_AT, new Long(settings.donationLastDialogAt));
          editor.put(BackupStore.KEY_DAY_CHANGE_HOUR, new Integer(MathHelper.clamp(settings.dayChangeHour, 0, 23)));
          editor.put(BackupStore.KEY_DEVELOPER_MODE_UNLOCKED, settings.developerModeUnlocked);
          editor.put(BackupStore.KEY_FORCE_OFFLINE_AI_SIMULATOR, settings.forceOfflineAiSimulator);
          editor.put(BackupStore.KEY_SHOW_RAW_AI_JSON, settings.showRawAiJson);
          editor.put(BackupStore.KEY_STRICT_CLARIFICATION, settings.strictClarification);
          editor.put(BackupStore.KEY_VERBOSE_HTTP_LOGGING, settings.verboseHttpLogging);
          editor.put(BackupStore.KEY_FORCE_SENTRY_PROXY_MODE, settings.forceSentryProxyMode);
          editor.put(BackupStore.KEY_FORCE_SHOW_LOADING_ANIMATIONS, settings.forceShowLoadingAnimations);
          editor.put(BackupStore.KEY_CLOUD_BACKUP_ENABLED, settings.cloudBackupEnabled);
          editor.put(BackupStore.KEY_CLOUD_AUTO_UPLOAD_ENABLED, settings.cloudAutoUploadEnabled);
          editor.put(BackupStore.KEY_CLOUD_BACKUP_PASSWORD_SET, settings.cloudBackupPasswordSet);
          // Blank database and collection names are replaced by fixed default names.
          editor.put(BackupStore.KEY_MONGO_DB_NAME, StringUtils.isBlank(settings.mongoDbName) ? "fitbuddy" : settings.mongoDbName);
          editor.put(BackupStore.KEY_MONGO_COLLECTION_NAME, StringUtils.isBlank(settings.mongoCollectionName) ? "fitbuddy_backup" : settings.mongoCollectionName);
          editor.put(BackupStore.KEY_FIRST_NAME, StringUtils.trim(settings.firstName).toString());
          editor.put(BackupStore.KEY_LAST_NAME, StringUtils.trim(settings.lastName).toString());
          editor.put(BackupStore.KEY_ACTIVE_MODEL_PROVIDER, settings.provider.name());
          // The active model is stored only if it is non-blank and valid for the current provider.
          // Otherwise the key is removed, so no stale model remains.
          String activeModelPref = settings.resolveModel();
          if (!StringUtils.isBlank(activeModelPref) && ComposableFactory.isModelValid(settings.provider, activeModelPref)) {
            editor.put(BackupStore.KEY_ACTIVE_MODEL, activeModelPref);
          } else {
            editor.remove(BackupStore.KEY_ACTIVE_MODEL);
          }
          String activeTextModelPref = "";
          // Picks the current provider's own text model. A provider not listed here takes the
          // unreachable branch.
          switch (settings.provider) {
            case GEMINI: activeTextModelPref = settings.geminiTextModel; break;
            case OLLAMA: activeTextModelPref = settings.ollamaTextModel; break;
            case OPENAI: activeTextModelPref = settings.openAiTextModel; break;
            case CUSTOM: activeTextModelPref = settings.customTextModel; break;
            case OPENROUTER: activeTextModelPref = settings.openRouterTextModel; break;
            default:
              Preconditions.unreachable();
              return null;
          }
          String textPref = StringUtils.trim(activeTextModelPref).toString();
          // A blank text model for the provider falls back to resolveTextModel.
          if (StringUtils.isBlank(textPref)) {
            textPref = settings.resolveTextModel();
          }
          if (!StringUtils.isBlank(textPref) && ComposableFactory.isModelValid(settings.provider, textPref)) {
            editor.put(BackupStore.KEY_ACTIVE_TEXT_MODEL, textPref);
          } else {
            editor.remove(BackupStore.KEY_ACTIVE_TEXT_MODEL);
          }
          // Preview entries are keyed as provider name, "|", model. For example, provider CUSTOM
          // with model m1 gives the key CUSTOM|m1.
          String previewPrefsJson = (String) editor.get(BackupStore.KEY_MODEL_PREVIEWS);
          Map previews = NutritionUiHelpers.parseStringMap(System.currentTimeMillis(), previewPrefsJson);
          LinkedHashMap updated = new LinkedHashMap(previews);
          ArrayList models = new ArrayList();
          // Blank candidates are skipped, so at most two keys are checked: one for the active
          // model and one for the text model.
          for (Object candidate : (Iterable) ArrayHelpers.listOf(new String[]{activeModelPref, textPref})) {
            if (!StringUtils.isBlank((String) candidate)) {
              models.add(candidate);
            }
          }
          boolean cleared = false;
          for (Object model : models) {
            String key = settings.provider.name() + "|" + model;
            if (updated.remove(key) != null) {
              cleared = true;
            }
          }
          // The preview preference is rewritten only when an entry was removed. It is deleted
          // outright when no entries remain.
          if (cleared) {
            if (updated.isEmpty()) {
              editor.remove(BackupStore.KEY_MODEL_PREVIEWS);
            } else {
              editor.put(BackupStore.KEY_MODEL_PREVIEWS, NutritionUiHelpers.joinMapEntries(updated));
            }
          }
          return Unit.INSTANCE;
        }
        case 18: {
          ResultUtils.throwOnFailure($result);
          // An empty set of use cases leaves the session untouched.
          if (!((Set) sourceRef).isEmpty()) {
            ClosableSource source = new ClosableSource((java.util.Collection) ((Set) sourceRef), true);
            // The template comes from the validated config. An invalid config, a missing template
            // and a template of -1 all give 1.
            ValidatedConfig state = ((ConfigValidator) source.validator.getValue()).isValid() ? (ValidatedConfig) source.config.getValue() : null;
            Integer templateType = state != null ? Integer.valueOf(state.repeatingConfig.templateType) : null;
            if (templateType != null && templateType == -1) {
              templateType = null;
            }
            if (templateType == null) {
              templateType = 1;
            }
            int newTemplateType = templateType;
            CameraSession session = (CameraSession) isValid;
            boolean templateChanged = false;
            // The template is compared and set under the session lock. refresh runs after the lock
            // is released, and only when the value changed.
            synchronized (session.lock) {
              if (session.templateType != newTemplateType) {
                session.templateType = newTemplateType;
                templateChanged = true;
              }
            }
            if (templateChanged) {
              session.refresh();
            }
          }
          return Unit.INSTANCE;
        }
        case 19: {
          ResultUtils.throwOnFailure($result);
          CameraSession cameraSession = ((CameraSession) sourceRef);
          // The ID captured with the focus request is compared with the session's current ID under
          // the lock. A request that has been superseded does nothing.
          long requestTimestamp = ((FocusRequest) isValid).requestId;
          CaptureSession session = cameraSession.session;
          // With no capture session, the request fails through fail with a CameraException instead
          // of being dropped.
          if (session == null) {
            cameraSession.fail(new CameraException("Camera is not active."));
          } else {
            boolean isCurrentRequest = false;
            synchronized (cameraSession.lock) {
              isCurrentRequest = (requestTimestamp == cameraSession.requestId);
            }
            if (isCurrentRequest) {
              int flashMode;
              int templateType;
              boolean torchOn;
              Integer aeModeOverride;
              // Flash mode, template, torch and AE override are read together under one lock, so
              // the computed modes come from one consistent snapshot.
              synchronized (cameraSession.lock) {
                flashMode = cameraSession.flashMode;
                templateType = cameraSession.templateType;
                torchOn = cameraSession.torchOn;
                aeModeOverride = cameraSession.aeModeOverride;
              }
              int aeMode = cameraSession.computeAeMode(flashMode, torchOn, aeModeOverride);
              // Continuous video focus for template 3, continuous picture focus otherwise.
              int afMode = 3;
              if (templateType == 1 || templateType != 3) {
                afMode = 4;
              }
              // The computed AE mode is passed through the camera's capabilities before it goes
              // into the request.
              HashRequest aeRequest = new HashRequest(CaptureRequest.CONTROL_AE_MODE, CameraCapabilities.resolveAeMode(cameraSession.camera.metadata, aeMode));
              Characteristics metadata = cameraSession.camera.metadata;
              // If the camera does not support the chosen AF mode, the code falls back to 4, then
              // to 1, and otherwise sends 0.
              HashRequest afRequest = new HashRequest(CaptureRequest.CONTROL_AF_MODE, CameraCapabilities.supportedAfModes(metadata).contains(afMode) ? Integer.valueOf(afMode) : CameraCapabilities.supportedAfModes(metadata).contains(4) ? 4 : CameraCapabilities.supportedAfModes(metadata).contains(1) ? 1 : 0);
              Characteristics awbMetadata = cameraSession.camera.metadata;
              boolean awbAuto = CameraCapabilities.supportedAwbModes(awbMetadata).contains(1);
              if (!awbAuto) {
                awbAuto = CameraCapabilities.supportedAwbModes(awbMetadata).contains(1);
              }
              // AWB is 1 when the camera lists it as supported, else 0. The three entries are sent
              // together as one parameter update.
              HashRequest[] requests = {aeRequest, afRequest, new HashRequest(CaptureRequest.CONTROL_AWB_MODE, awbAuto ? 1 : 0)};
              Map params = CollectionSizes.toMap(requests);
              try {
                // The pending results are copied under the lock, de-duplicated, and handed to a
                // callback that runs when the update completes. A failure thrown while starting
                // the update goes to fail instead.
                Deferred task = session.updateParameters(params, RequestTemplate.DEFAULT, CaptureMode.STANDARD);
                java.util.List list;
                synchronized (cameraSession.lock) {
                  list = ListUtils.distinctValues(cameraSession.pendingResults);
                }
                ((Deferred2) task).invokeOnCompletion(new CameraCallback(19, list, cameraSession));
              } catch (Exception e) {
                cameraSession.fail(e);
              }
            }
          }
          return Unit.INSTANCE;
        }
        case 20: {
          ResultUtils.throwOnFailure($result);
          ((ClosableSource) sourceRef).submit(((Frame) isValid).value);
          return Unit.INSTANCE;
        }
        default: {
          ResultUtils.throwOnFailure($result);
          // Runs the action only when the toggle's b is true; otherwise the body does nothing.
          if (((ToggleState) sourceRef).b) {
            ((Action) isValid).run();
          }
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable thrown) {
      // Any Throwable from a body, including checked exceptions, is rethrown as it is rather than
      // wrapped.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them, as the compiled coroutine code does.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Never returns normally. The RuntimeException return type only lets callers write throw
    // sneakyThrow(...).
    throw (T) thrown;
  }
}
