/*
 * The base of the local state struct: the few values a caller keeps with a group and that a log
 * records beside its feedback. validate checks the struct's shape, encode writes it into a state
 * block and decode fills it from a group's current state.
 */
package us.galbevio.sdk.lib;

import java.io.Serializable;

public abstract class StateStructBase extends AbstractObject implements Serializable {

    protected abstract void validate();

    protected abstract void encode(StateBlock state);

    protected abstract void decode(UserStateEvent userState);

    private static final long serialVersionUID = 1L;

}
