/*
 * A protobuf-style message with two optional int fields, numbered 1 and 2, whose presence is
 * tracked in bitField bits 1 and 2. The stream constructor reads tags until a zero tag, storing
 * the two known fields and handing every other tag to input.p with an unknown-fields stream. It
 * stops when input.p returns false. c() computes and caches the serialized size, and f() writes
 * the present fields followed by the unknown bytes. Builders can start empty or be seeded from an
 * existing message.
 */
package unnamed;

import java.io.IOException;

public final class PairMessage extends u02 {
   public static final cj2 parser = new cj2(1);
   public static final PairMessage defaultInstance = new PairMessage();
   public int firstValue_;
   public int secondValue_;
   public int bitField;
   public final ez unknownFields;
   public byte memoizedIsInitialized = -1;
   public int memoizedSize = -1;

   static {
      defaultInstance.firstValue_ = 0;
      defaultInstance.secondValue_ = 0;
   }

   public PairMessage() {
      this.unknownFields = ez.G;
   }

   public PairMessage(dj2 builder) {
      this.unknownFields = builder.G;
   }

   public PairMessage(tf0 input) {
      try {
         this.firstValue_ = 0;
         this.secondValue_ = 0;
         dz unknownFieldsOutput = new dz();
         sl unknownFieldsStream = sl.s(unknownFieldsOutput, 1);
         boolean done = false;

         try {
            while (!done) {
               try {
                  int tag = input.m();
                  if (tag != 0) {
                     // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), and tag 16 is field 2 (2 <<
                     // 3 | 0). Setting the bit records that the field was present even when its
                     // value is 0.
                     if (tag == 8) {
                        this.bitField |= 1;
                        this.firstValue_ = input.j();
                        continue;
                     }

                     if (tag == 16) {
                        this.bitField |= 2;
                        this.secondValue_ = input.j();
                        continue;
                     }

                     if (input.p(tag, unknownFieldsStream)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (df2 parseError) {
                  // The partly filled message is stored in the error's G field before the error is
                  // rethrown.
                  parseError.G = this;
                  throw parseError;
               } catch (IOException ioError) {
                  // I/O failures are rethrown as the parse error type, carrying the same message
                  // and the partial message.
                  df2 parseError = new df2(ioError.getMessage());
                  parseError.G = this;
                  throw parseError;
               }
            }
         } finally {
            // This runs on success and on failure, so the final unknownFields field gets assigned
            // on every path, keeping any bytes collected before an error.
            try {
               unknownFieldsStream.x();
            } catch (IOException flushError) {
               // Ignored: the unknown fields collected so far are still kept below.
            } finally {
               this.unknownFields = unknownFieldsOutput.p();
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static dj2 newBuilderFrom(PairMessage message) {
      dj2 builder = new dj2(1);
      builder.i(message);
      return builder;
   }

   @Override
   public final boolean a() {
      // Any value other than 1 or 0 is treated as not yet computed. It is then cached as 1, since
      // nothing here ever marks the message uninitialized.
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = (byte)1;
         return true;
      }
   }

   @Override
   public final int c() {
      // A value of -1 means the size has not been computed yet. The cached size is never reset, so
      // it assumes the fields do not change after the first call.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         int fieldsSize;
         if ((this.bitField & 1) == 1) {
            fieldsSize = sl.d(1, this.firstValue_);
         } else {
            fieldsSize = 0;
         }

         if ((this.bitField & 2) == 2) {
            fieldsSize += sl.d(2, this.secondValue_);
         }

         size = this.unknownFields.size() + fieldsSize;
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public final n02 d() {
      return new dj2(1);
   }

   @Override
   public final n02 e() {
      return newBuilderFrom(this);
   }

   @Override
   public final void f(sl output) {
      // The size is computed and cached before any bytes are written.
      this.c();
      if ((this.bitField & 1) == 1) {
         output.A(1, this.firstValue_);
      }

      if ((this.bitField & 2) == 2) {
         output.A(2, this.secondValue_);
      }

      // Unknown fields are written last, after the known ones, so they survive a parse-and-write
      // round trip.
      output.F(this.unknownFields);
   }

   // Rethrows checked parse errors without declaring them on the constructor.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
