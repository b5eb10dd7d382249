// Stand-in for expo-calendar's RemoveEventInput record: the event id and, for one instance, its start date.
package expo.modules.calendar.domain.event.records.input;

import expo.modules.kotlin.types.Either;

public class RemoveEventInput {
    private final String id;
    private final Either<String, Long> instanceStartDate;

    public RemoveEventInput(String id, Either<String, Long> instanceStartDate) {
        this.id = id;
        this.instanceStartDate = instanceStartDate;
    }

    public String getId() {
        return this.id;
    }

    public Either<String, Long> getInstanceStartDate() {
        return this.instanceStartDate;
    }
}
