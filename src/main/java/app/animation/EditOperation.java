/*
 * Mutable record of one edit command with a start, a count and an optional payload. equals
 * compares command, start, count and payload, with an extra swap rule for command 8. hashCode
 * combines the three ints but not the payload. toString gives a short label and the fields for
 * logging.
 */
package app.animation;

public final class EditOperation {
    public int command;
    public int start;
    public int count;
    public Object payload;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditOperation)) {
            return false;
        }
        EditOperation editOperation = (EditOperation) obj;
        int i = this.command;
        if (i != editOperation.command) {
            return false;
        }
        // two single-step moves in opposite directions are equal
        if (i == 8 && Math.abs(this.count - this.start) == 1 && this.count == editOperation.start && this.start == editOperation.count) {
            return true;
        }
        if (this.count != editOperation.count) {
            return false;
        }
        if (this.start != editOperation.start) {
            return false;
        }
        // A null payload equals only another null payload.
        Object obj2 = this.payload;
        if (obj2 != null) {
            if (!obj2.equals(editOperation.payload)) {
                return false;
            }
        } else if (editOperation.payload != null) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, command 1, start 2, count 3 gives ((1*31)+2)*31+3 = 1026.
        return (((this.command * 31) + this.start) * 31) + this.count;
    }

    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder();
        // Starts with the identity hash in hex, so separate instances with equal fields can be
        // told apart in output.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");
        int i = this.command;
        // Command 1 prints add, commands 2, 4 and 8 print an empty label, and any other command
        // prints ??.
        if (i != 1) {
            if (i == 2) {
                str = "";
            } else if (i != 4) {
                str = i != 8 ? "??" : "";
            } else {
                str = "";
            }
        } else {
            str = "add";
        }
        sb.append(str);
        sb.append("");
        sb.append(this.start);
        sb.append("");
        sb.append(this.count);
        sb.append("");
        sb.append(this.payload);
        sb.append("]");
        return sb.toString();
    }
}
