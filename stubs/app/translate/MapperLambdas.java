// Stand-in for an R8-merged class of mapper lambdas; only the members this app calls.
package app.translate;

public final class MapperLambdas {
    public static final MapperLambdas toCampaignId = new MapperLambdas();
}
