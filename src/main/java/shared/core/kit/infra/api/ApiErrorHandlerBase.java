package shared.core.kit.infra.api;

import cn.buding.gumpert.common.model.APIResult;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * Turns a failed call's exception into an APIResult.Error.
 */
public class ApiErrorHandlerBase {

    /**
     * Status of an error that did not come from the API.
     */
    public static final int STATUS_UNKNOWN = -1;

    /**
     * An API exception keeps its status; any other exception becomes one with STATUS_UNKNOWN and
     * the given message.
     */
    @NotNull
    public APIResult.Error handleError(@NotNull Exception e, @NotNull String errorMessage) throws IOException {
        if (e instanceof APIResult.ApiException) {
            return new APIResult.Error((APIResult.ApiException) e);
        }
        return new APIResult.Error(new APIResult.ApiException(STATUS_UNKNOWN, errorMessage));
    }
}
