// Stand-in for a Firebase experiment listener (R8-merged); only the members this app calls.
package m6;

public interface ExperimentListener {
    void onUpdate(ExperimentPayloadHolder payload);
}
