// Stand-in for Firebase In-App Messaging's triggering condition (R8 name); only the members this app calls.
package o6;

public class h_2 {
    private final String trigger;
    private final Event event;

    public h_2(String trigger, String eventName) {
        this.trigger = trigger;
        this.event = new Event(eventName);
    }

    // The built-in trigger, named by its toString().
    public Object w() {
        return trigger;
    }

    // The analytics event.
    public Event v() {
        return event;
    }

    public static class Event {
        private final String name;

        public Event(String name) {
            this.name = name;
        }

        // The event's name.
        public String w() {
            return name;
        }
    }
}
