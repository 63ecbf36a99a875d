/*
 * Final subclass that hands its Delegate straight to DelegateBase and adds nothing.
 */
package app.animation;

public final class DelegatingWrapper extends DelegateBase {

    public DelegatingWrapper(Delegate delegate) {
        super(delegate);
    }
}
