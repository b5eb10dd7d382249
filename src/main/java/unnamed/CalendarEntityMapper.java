package unnamed;

import java.util.Objects;

public final class CalendarEntityMapper {
    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
