/*
 * Abstract builder that adds keyed values with chained calls and reports two counts.
 */
package unnamed;

public abstract class ValueBuilder {

    public abstract ValueBuilder add(Key key, String value);

    public abstract ValueBuilder add(Key key);

    public abstract int size();

    public abstract int count();
}
