package com.brinobex.music;

public final class R {
    private R() {}

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 0x7f030000;
        public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;

        private array() {}
    }

    public static final class drawable {
        public static int ic_comment_qishui_correct = 0x7f0800ac;
        public static int ic_launcher_background = 0x7f0800ad;
        public static int ic_launcher_foreground = 0x7f0800ae;
        public static int ic_like_heart = 0x7f0800af;
        public static int ic_like_qishui_correct = 0x7f0800b0;
        public static int ic_more = 0x7f0800b1;
        public static int ic_share_qishui_correct = 0x7f0800b2;
        public static int kugou_logo = 0x7f0800b3;
        public static int kuwo_logo = 0x7f0800b4;
        public static int netease_logo = 0x7f0800be;
        public static int qqmusic_logo = 0x7f0800cc;

        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_background = 0x7f0e0001;
        public static int ic_launcher_foreground = 0x7f0e0002;
        public static int ic_launcher_monochrome = 0x7f0e0003;
        public static int ic_launcher_round = 0x7f0e0004;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f10001c;

        private string() {}
    }

    public static final class style {
        public static int Theme_CloudMusic = 0x7f110132;

        private style() {}
    }

    public static final class xml {
        public static int device_filter = 0x7f130000;
        public static int file_paths = 0x7f130001;
        public static int network_security_config = 0x7f130002;

        private xml() {}
    }
}
