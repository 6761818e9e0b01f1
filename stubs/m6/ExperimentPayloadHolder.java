// Stand-in for a Firebase experiment payload (R8-merged); the app calls nothing on it.
package m6;

public class ExperimentPayloadHolder {
}
