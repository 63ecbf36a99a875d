package app.animation;

public final class InteractionFlag {
    public AnimatedState animatedState;

    public final AnimatedState createFlag() {
        LoadingCompat recomposeScopeImpl = LoadingCompat.get();
        AnimatedState flag;
        // Load state 1 gives a fixed true flag; otherwise it starts false and is handed to an init
        // callback.
        if (recomposeScopeImpl.getLoadState() == 1) {
            flag = new ImmutableState(true);
        } else {
            SnapshotState state = ComposeUtils.mutableStateOf(false, EqualityPolicies.STRUCTURAL);
            recomposeScopeImpl.registerInitCallback(new InitCallback(state, this));
            flag = state;
        }

        return flag;
    }
}
