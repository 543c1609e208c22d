/*
 * Sends an encoded input through one of two transports made from the t2.g_2 runtime, which is set
 * up with the context before t2.g_2.a() is read. config.c picks the JSON publisher (value 0) or
 * the default one, and config.c is also passed to input.j to produce the payload.
 */
package app.core;

import android.content.Context;

import V2.a8;
import V2.b8;
import V2.i8;

public final class ImageEncoderPublisher implements b8 {
    public final a8 config;
    public d3.n_2 jsonPublisher$delegate;
    public final d3.n_2 defaultPublisher$delegate;

    public ImageEncoderPublisher(Context context, a8 config) {
        this.config = config;
        r2.a_2 encoding = r2.a_2.e;
        t2.g_2.b(context);
        C.e_2 transport = t2.g_2.a().c(encoding);

        // jsonPublisher$delegate is created only when r2.a_2.d holds json; otherwise it stays
        // null, and a call with config.c 0 returns without sending.
        if (r2.a_2.d.contains(new q2.b_2("json"))) {
            this.jsonPublisher$delegate = new d3.n_2(new i8(0, transport));
        }

        this.defaultPublisher$delegate = new d3.n_2(new i8(1, transport));
    }

    @Override
    public final void a(A0.E_2 input) {
        a8 config = this.config;
        q2.c_2 normalPriority = q2.c_2.VERY_LOW;
        q2.c_2 highPriority = q2.c_2.DEFAULT;
        q2.a_2 event;
        d3.n_2 publisher = jsonPublisher$delegate;

        switch (config.c) {
            case 0:
                if (publisher == null) {
                    return;
                }

                t2.f_2 jsonTransport = (t2.f_2)publisher.get();
                // A non-zero input.J sends at DEFAULT priority and zero sends at VERY_LOW, in both
                // branches.
                if (input.J != 0) {
                    byte[] byteArray = input.j(config.c);
                    event = new q2.a_2(byteArray, highPriority);
                }
                else {
                    byte[] byteArray = input.j(config.c);
                    event = new q2.a_2(byteArray, normalPriority);
                }

                jsonTransport.a(event);
                break;
            default:
                publisher = defaultPublisher$delegate;

                t2.f_2 defaultTransport = (t2.f_2)publisher.get();
                if (input.J != 0) {
                    byte[] byteArray = input.j(config.c);
                    event = new q2.a_2(byteArray, highPriority);
                }
                else {
                    byte[] byteArray = input.j(config.c);
                    event = new q2.a_2(byteArray, normalPriority);
                }

                defaultTransport.a(event);
                break;
        }
    }
}
