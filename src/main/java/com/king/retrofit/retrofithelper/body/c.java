/*
 * Runnable that defers one call, handing the stored IOException to a static helper on either the
 * response-body or the request-body progress class, chosen by the int selector a.
 */
package com.king.retrofit.retrofithelper.body;

import java.io.IOException;

public final class c implements Runnable{
    public final int a;
    public final Object c;
    public final IOException b;

    /**
     * The argument order differs from the field order: o goes to c, e goes to b, and i goes to a.
     */
    public c(Object o, IOException e, int i) {
        this.a = i;
        this.c = o;
        this.b = e;
    }

    @Override
    public final void run() {
        // 0: response body error, otherwise request body error
        switch (a){
            case 0:{
                ProgressResponseBody$1.b((ProgressResponseBody$1) c, b);
                return;
            }
            default:
                // Any selector other than 0 lands here, so c must then be a ProgressRequestBody or
                // the cast throws ClassCastException.
                ProgressRequestBody.a((ProgressRequestBody) c, b);
                return;
        }
    }
}
