// Stand-in for Expo's Either: a value of the first or the second type.
package expo.modules.kotlin.types;

public class Either<FirstType, SecondType> {
    public final Object value;

    public Either(Object value) {
        this.value = value;
    }
}
