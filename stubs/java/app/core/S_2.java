// Stand-in for firebase-encoders-proto's @Protobuf annotation under the name app.core.S_2: a field's protobuf tag.
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface S_2 {
    int tag();
}
