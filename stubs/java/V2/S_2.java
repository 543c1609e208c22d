// Stand-in for firebase-encoders-proto's @Protobuf annotation under the name V2.S_2: a field's protobuf tag.
package V2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface S_2 {
    int tag();
}
