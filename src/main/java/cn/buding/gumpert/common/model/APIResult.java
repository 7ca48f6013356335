package cn.buding.gumpert.common.model;

import org.jetbrains.annotations.NotNull;

/**
 * The outcome of an API call; Error carries the failure with its status.
 */
public abstract class APIResult {

    /**
     * A failure the API reported, with its status code.
     */
    public static class ApiException extends Exception {

        private final int status;

        public ApiException(int status, String message) {
            super(message);
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    public static final class Error extends APIResult {

        @NotNull
        private final ApiException exception;

        public Error(@NotNull ApiException exception) {
            this.exception = exception;
        }

        @NotNull
        public ApiException getException() {
            return exception;
        }
    }
}
