package ir.galnero;

/**
 * Permission name carries the ir.galnero package prefix, keeping it app-specific.
 */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="ir.galnero.permission.C2D_MESSAGE";
    }
}
