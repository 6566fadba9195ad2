/*
 * Summarizes a pointer event. Classification, button state and meta state are copied from the
 * platform MotionEvent, or set to 0 when there is none, and actionType is derived once in the
 * constructor. With a MotionEvent, the masked action and classification are mapped to a code;
 * without one, the pointer changes are scanned. getMotionEvent reads the event from eventSource on
 * each call.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.Iterator;
import java.util.List;

public final class PointerEventInfo {
   /**
    * Not final, unlike the other fields, so it can be reassigned after construction.
    */
   public int actionType;
   public final int buttonState;
   public final int classification;
   public final PointerEventSource eventSource;
   public final int metaState;
   public final List pointers;

   public PointerEventInfo(List pointers, PointerEventSource eventSource) {
      this.pointers = pointers;
      this.eventSource = eventSource;
      int none = 0;
      MotionEvent event = this.getMotionEvent();
      int value;
      if(event != null) {
         value = event.getClassification();
      } else {
         value = 0;
      }

      this.classification = value;
      event = this.getMotionEvent();
      if(event != null) {
         value = event.getButtonState();
      } else {
         value = 0;
      }

      this.buttonState = value;
      event = this.getMotionEvent();
      if(event != null) {
         value = event.getMetaState();
      } else {
         value = 0;
      }

      this.metaState = value;
      event = this.getMotionEvent();
      // In MotionEvent, classification 3 is a two-finger swipe and 5 is a pinch; other
      // classifications follow the plain mapping.
      if(event != null) {
         boolean isTwoFingerSwipe;
         if(event.getClassification() == 3) {
            isTwoFingerSwipe = true;
         } else {
            isTwoFingerSwipe = false;
         }

         boolean isPinch;
         if(event.getClassification() == 5) {
            isPinch = true;
         } else {
            isPinch = false;
         }

         // Example: ACTION_DOWN (0) gives 10 when swiping, 7 when pinching and 1 otherwise, while
         // ACTION_POINTER_DOWN (5) gives 8 rather than 7 when pinching.
         switch(event.getActionMasked()) {
         case 0:
            if(isTwoFingerSwipe) {
               value = 10;
            } else if(isPinch) {
               value = 7;
            } else {
               value = 1;
            }
            break;
         case 1:
            release: {
               if(!isTwoFingerSwipe) {
                  if(isPinch) {
                     value = 9;
                     break release;
                  }
               } else {
                  value = 12;
                  break release;
               }

               value = 2;
            }
            break;
         case 2:
            if(isTwoFingerSwipe) {
               value = 11;
            } else if(isPinch) {
               value = 8;
            } else {
               value = 3;
            }
            break;
         // Cancel, outside and any unlisted action give 0.
         case 3:
         case 4:
         default:
            value = none;
            break;
         case 5:
            if(isTwoFingerSwipe) {
               value = 10;
            } else if(isPinch) {
               value = 8;
            } else {
               value = 1;
            }
            break;
         case 6:
            if(isTwoFingerSwipe) {
               value = 12;
            } else if(isPinch) {
               value = 8;
            } else {
               value = 2;
            }
            break;
         case 7:
            if(isTwoFingerSwipe) {
               value = 11;
            } else if(isPinch) {
               value = 8;
            } else {
               value = 3;
            }
            break;
         // Scroll, hover enter and hover exit map to 6, 4 and 5 whatever the classification.
         case 8:
            value = 6;
            break;
         case 9:
            value = 4;
            break;
         case 10:
            value = 5;
         }
      } else {
         // Each change is tested for up before down, and the first match wins: [move, down, up]
         // gives 1, while an empty list or no match gives 3.
         Iterator iterator = this.pointers.iterator();

         scan:
         while(true) {
            while(true) {
               if(!iterator.hasNext()) {
                  value = 3;
                  break scan;
               }

               PointerChange change = (PointerChange)iterator.next();
               if(DeferredFactory.changedToUp(change)) {
                  value = 2;
                  break scan;
               }

               if(DeferredFactory.changedToDown(change)) {
                  value = 1;
                  break scan;
               }
            }
         }
      }

      this.actionType = value;
   }

   /**
    * Returns null only when eventSource is null; otherwise the native event is cast to
    * NativePointerEvent and its motionEvent to MotionEvent.
    */
   public final MotionEvent getMotionEvent() {
      PointerEventSource source = this.eventSource;
      MotionEvent motionEvent;
      if(source != null) {
         motionEvent = (MotionEvent)((NativePointerEvent)source.nativeEvent).motionEvent;
      } else {
         motionEvent = null;
      }

      return motionEvent;
   }
}
