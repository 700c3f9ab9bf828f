package dorvinor.lmdo.movfd.dorvinor;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int alpha = 2130771980;
        public static final int translate = 2130772005;

        private anim() {
        }
    }

    public static final class color {
        public static final int background = 2131034141;
        public static final int black = 2131034146;
        public static final int colorAccent = 2131034163;
        public static final int colorPrimary = 2131034164;
        public static final int colorPrimaryDark = 2131034165;
        public static final int gray = 2131034223;
        public static final int light_gray = 2131034226;
        public static final int primaryText = 2131034715;
        public static final int purple_200 = 2131034724;
        public static final int purple_500 = 2131034725;
        public static final int purple_700 = 2131034726;
        public static final int teal_200 = 2131034739;
        public static final int teal_700 = 2131034740;
        public static final int white = 2131034743;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099729;
        public static final int activity_vertical_margin = 2131099730;
        public static final int fab_margin = 2131099796;
        public static final int nav_header_height = 2131100249;
        public static final int nav_header_vertical_spacing = 2131100250;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int btn = 2131165302;
        public static final int custom_button_round_rect2_border = 2131165330;

        public static final int f = 2131165336;

        public static final int facebook = 2131165337;
        public static final int home = 2131165340;
        public static final int ic_action_name = 2131165341;
        public static final int ic_launcher_background = 2131165344;
        public static final int ic_launcher_foreground = 2131165345;
        public static final int ic_menu_camera = 2131165349;
        public static final int ic_menu_gallery = 2131165350;
        public static final int ic_menu_manage = 2131165351;
        public static final int ic_menu_send = 2131165352;
        public static final int ic_menu_share = 2131165353;
        public static final int ic_menu_slideshow = 2131165354;
        public static final int ic_open_right = 2131165359;
        public static final int instagram = 2131165360;
        public static final int logo = 2131165361;
        public static final int logo_square = 2131165362;
        public static final int main_nav = 2131165371;
        public static final int rat = 2131165432;
        public static final int rate = 2131165433;
        public static final int rate_nav = 2131165434;
        public static final int recipe_background = 2131165435;
        public static final int save = 2131165436;
        public static final int save_press = 2131165437;
        public static final int save_pressed = 2131165438;
        public static final int sh = 2131165439;
        public static final int share_bar = 2131165440;
        public static final int share_nav = 2131165441;
        public static final int side_nav_bar = 2131165442;
        public static final int whatsapp = 2131165446;


        private drawable() {
        }
    }

    public static final class font {
        public static final int dinnext = 2131230720;

        private font() {
        }
    }

    public static final class id {
        public static final int adView2 = 2131296326;
        public static final int adView3 = 2131296327;
        public static final int adView4 = 2131296328;
        public static final int adView5 = 2131296329;
        public static final int appBar = 2131296342;
        public static final int but = 2131296366;
        public static final int buton = 2131296367;
        public static final int button2 = 2131296368;
        public static final int button3 = 2131296369;
        public static final int button4 = 2131296370;
        public static final int collapsing_toolbar = 2131296394;
        public static final int drawer_button = 2131296440;

        public static final int drawer_layout = 2131296441;
        public static final int f = 2131296457;
        public static final int fab = 2131296458;
        public static final int h = 2131296485;
        public static final int image = 2131296498;
        public static final int imageView = 2131296499;
        public static final int ingredients = 2131296504;
        public static final int lin_lay = 2131296517;
        public static final int llsave = 2131296523;
        public static final int llst = 2131296524;
        public static final int logo = 2131296525;
        public static final int lst = 2131296526;

        public static final int nav_view = 2131296584;
        public static final int procedure = 2131296624;
        public static final int progressBar = 2131296625;
        public static final int r = 2131296628;
        public static final int saved = 2131296641;
        public static final int seekbar = 2131296660;
        public static final int sh = 2131296664;
        public static final int size_hint = 2131296672;
        public static final int ti = 2131296734;
        public static final int toolbar = 2131296740;
        public static final int tt = 2131296752;

        public static final int tv = 2131296753;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_home = 2131492892;
        public static final int activity_main = 2131492893;
        public static final int activity_product = 2131492894;
        public static final int activity_saved = 2131492895;
        public static final int activity_smallhome = 2131492896;
        public static final int activity_welcome = 2131492897;
        public static final int app_bar_main = 2131492898;
        public static final int content_main = 2131492901;
        public static final int item = 2131492918;

        public static final int nav_header_main = 2131492967;

        public static final int savitem = 2131492974;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131623936;
        public static final int main = 2131623937;
        public static final int save_menu = 2131623938;


        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic = 2131689472;
        public static final int ic_launcher = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131886107;
        public static final int ad_unit_home = 2131886108;
        public static final int ad_unit_home1 = 2131886109;
        public static final int ad_unit_home2 = 2131886110;
        public static final int app_name = 2131886112;
        public static final int banner_ad_unit_id = 2131886114;
        public static final int default_web_client_id = 2131886144;
        public static final int firebase_database_url = 2131886153;
        public static final int gcm_defaultSenderId = 2131886154;
        public static final int google_api_key = 2131886155;
        public static final int google_app_id = 2131886156;
        public static final int google_crash_reporting_api_key = 2131886157;
        public static final int google_storage_bucket = 2131886158;
        public static final int navigation_drawer_close = 2131886249;
        public static final int navigation_drawer_open = 2131886250;
        public static final int page_facebook = 2131886258;
        public static final int page_insta = 2131886259;
        public static final int page_whatsapp = 2131886260;
        public static final int project_id = 2131886266;
        public static final int title_activity_main = 2131886276;
        public static final int welcome = 2131886277;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme1 = 2131951626;
        public static final int AppTheme_AppBarOverlay = 2131951623;
        public static final int AppTheme_NoActionBar = 2131951624;
        public static final int AppTheme_PopupOverlay = 2131951625;
        public static final int Theme_Kalmna = 2131952134;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;


        private xml() {
        }
    }
}
