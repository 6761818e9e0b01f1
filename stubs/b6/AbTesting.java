// Stand-in for Firebase A/B Testing's client (R8-merged); only the members this app calls.
package b6;

public class AbTesting {
    // Makes the experiment the active one; there is no A/B Testing service here to tell.
    public void setActiveExperiment(ExperimentInfo experiment) throws AbtException {
    }
}
