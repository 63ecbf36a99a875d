package app.animation;

public abstract class NamedObject {
    public abstract Object apply(Object target);

    public final String toString() {
        return getClass().getSimpleName() + '@' + w50.ah(this);
    }
}
