/*
 * Defers a call on a PlayerWrapper$1 instance with two ints. Kind 0 calls PlayerWrapper$1.a and
 * any other kind calls PlayerWrapper$1.b, each with the owner and the ints in constructor order.
 */
package androidx.media3.session;

public final class cu implements Runnable {
    // Selects which call run() makes.
    public final int i;
    /**
     * The field l holds the second int and k the first, whatever their declaration order.
     */
    public final int l;
    public final PlayerWrapper$1 j;
    public final int k;

    public cu(PlayerWrapper$1 owner, int first, int second, int kind) {
        this.i = kind;
        this.j = owner;
        this.k = first;
        this.l = second;
    }

    @Override
    public final void run() {
        PlayerWrapper$1 owner = this.j;
        int second = this.l;
        int first = this.k;
        switch (this.i) {
            case 0:
                PlayerWrapper$1.a(owner, first, second);
                return;
            default:
                PlayerWrapper$1.b(owner, first, second);
                return;
        }
    }
}
