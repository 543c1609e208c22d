// Stand-in for firebase-encoders-proto's @Protobuf annotation under the name app.core.MessageType: a field's protobuf tag.
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MessageType {
    int tag();
}
