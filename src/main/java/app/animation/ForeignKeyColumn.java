package app.animation;

/**
 * One row of PRAGMA foreign_key_list: a column mapping of foreign key id, at position seq. Sorts by
 * id, then seq, as Room's ForeignKeyWithSequence does.
 */
public final class ForeignKeyColumn implements Comparable<ForeignKeyColumn> {
    public final int id;
    public final int seq;
    public final String from;
    public final String to;

    public ForeignKeyColumn(int id, int seq, String from, String to) {
        this.id = id;
        this.seq = seq;
        this.from = from;
        this.to = to;
    }

    @Override
    public int compareTo(ForeignKeyColumn other) {
        // Negative when this row sorts first; equal ids fall back to seq. For example, (1,2) comes
        // before (1,3), which comes before (2,0).
        int byId = id - other.id;
        return byId == 0 ? seq - other.seq : byId;
    }
}
