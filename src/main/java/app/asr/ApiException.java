/*
 * An IOException that also carries an int error code, exposed as the public final field code.
 */
package app.asr;

import java.io.IOException;

public final class ApiException extends IOException {
   public final int code;

   public ApiException(int code, String message) {
      super(message);
      this.code = code;
   }
}
