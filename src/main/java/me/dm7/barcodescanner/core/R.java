package me.dm7.barcodescanner.core;

public final class R {

    private R() {
        // to prevent instantiation
    }

    public static final class color {
        private color() {
        }

        public static final int viewfinder_mask;
        public static final int viewfinder_border;
        public static final int viewfinder_laser;

        static {
            viewfinder_border = 2130968680;
            viewfinder_laser = 2130968681;
            viewfinder_mask = 2130968682;
        }
    }

    public static final class integer {
        private integer() {
        }

        public static final int viewfinder_border_width;
        public static final int viewfinder_border_length;

        static {
            viewfinder_border_length = 2131230726;
            viewfinder_border_width = 2131230727;
        }
    }

    public static final class id {
        private id() {
        }

        public static final int view_finder_view = 2131165341;
        public static final int camera_preview = 2131165228;
    }

    public static final class layout {
        private layout() {
        }

        public static final int merge_camera_preview_view_finder = 2131296288;
    }
}
