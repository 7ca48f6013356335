/*
 * Extends the base error handling so that one specific status code also ends the current session.
 * The base handler builds the error first, then the status is checked and the same error object is
 * returned.
 */
package app.network;

import cn.buding.gumpert.common.model.APIResult;

import shared.core.kit.infra.api.ApiErrorHandlerBase;

import java.io.IOException;

import app.session.SessionManager;

import org.jetbrains.annotations.NotNull;

public class ApiErrorHandler extends ApiErrorHandlerBase {
    @NotNull
    @Override
    public APIResult.Error handleError(@NotNull Exception e, @NotNull String errorMessage) throws IOException {
        // The base class does the actual conversion, and its IOException propagates unchanged.
        APIResult.Error error = super.handleError(e, errorMessage);
        // Only status 1004 triggers the session callback; every other status is returned without
        // side effects.
        if (error.getException().getStatus() == 1004) {
            SessionManager.INSTANCE.onSessionInvalid();
        }
        return error;
    }
}
