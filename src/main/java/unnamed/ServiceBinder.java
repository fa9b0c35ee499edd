/*
 * Each successful bind returns a Token pairing the binding context with its connection, which is
 * exactly what unbind needs; a null token means nothing was bound, and unbind ignores it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import net.fenvaro.eq.bassbooster.service.MainService;

/** Starts and binds MainService for a screen; the token unbinds it. */
public final class ServiceBinder {

    /** One binding: the context that bound and its connection. */
    public static final class Token {
        final Context context;
        final ServiceConnection connection;

        Token(Context context, ServiceConnection connection) {
            this.context = context;
            this.connection = connection;
        }
    }

    private ServiceBinder() {
    }

    /** Starts the service (so it outlives the screen) and binds it; null if binding failed. */
    public static Token bind(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, MainService.class);
        try {
            context.startService(intent);
        } catch (RuntimeException e) {
            // not allowed to start from the background: binding still creates it
            e.printStackTrace();
        }
        // BIND_AUTO_CREATE creates the service even when startService failed; a false return
        // yields null and no token.
        if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            return new Token(context, connection);
        }
        return null;
    }

    public static void unbind(Token token) {
        if (token == null) {
            return;
        }
        try {
            // Unbinding the same connection twice throws IllegalArgumentException; it is logged
            // and ignored, so unbind may be called more than once with one token.
            token.context.unbindService(token.connection);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
