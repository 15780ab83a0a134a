package eu.hu.ce.psbt.gersey.csemke;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int slide_in_left = 0x7f010026;

    public static final int slide_in_right = 0x7f010027;

    public static final int slide_out_left = 0x7f010028;

    public static final int slide_out_right = 0x7f010029;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f050021;

    public static final int box_background = 0x7f050022;

    public static final int cardview_text_background = 0x7f05002f;

    public static final int glide_slider_background_color = 0x7f05006a;

    public static final int glide_slider_description_background_color = 0x7f05006b;

    public static final int glide_slider_description_color = 0x7f05006c;

    public static final int glide_slider_indicator_color = 0x7f05006d;

    public static final int ic_app_launcher_background = 0x7f050070;

    public static final int purple_200 = 0x7f050254;

    public static final int purple_500 = 0x7f050255;

    public static final int purple_700 = 0x7f050256;

    public static final int teal_200 = 0x7f050264;

    public static final int teal_700 = 0x7f050265;

    public static final int text_details = 0x7f050269;

    public static final int white = 0x7f05026c;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f060052;

    public static final int activity_vertical_margin = 0x7f060053;

    public static final int bottom_navigation_bar = 0x7f060055;

    public static final int fab_margin = 0x7f060095;
  }

  public static final class drawable {
    private drawable() {}

    public static final int app_kezdo_logo = 0x7f070055;

    public static final int app_kezdo_logo_black = 0x7f070056;

    public static final int current_location_vector_icon = 0x7f070082;

    public static final int ic_city_black_24dp = 0x7f07008c;

    public static final int ic_home_black_24dp = 0x7f07008e;

    public static final int ic_list_black_24dp = 0x7f070090;

    public static final int ic_location_black_24dp = 0x7f070091;

    public static final int ic_maps_black_24dp = 0x7f070095;

    public static final int loading_image = 0x7f07009a;

    public static final int no_image = 0x7f0700ba;

    public static final int progress_animation = 0x7f0700c7;
  }

  public static final class font {
    private font() {}

    public static final int latoblack = 0x7f080000;

    public static final int latoblackitalic = 0x7f080001;

    public static final int latobold = 0x7f080002;

    public static final int latobolditalic = 0x7f080003;

    public static final int latoitalic = 0x7f080004;

    public static final int latolight = 0x7f080005;

    public static final int latolightitalic = 0x7f080006;

    public static final int latoregular = 0x7f080007;

    public static final int latothin = 0x7f080008;
  }

  public static final class id {
    private id() {}

    public static final int argmusicplayer = 0x7f090067;

    public static final int audio_button = 0x7f09006a;

    public static final int borito = 0x7f090075;

    public static final int cim = 0x7f09009c;

    public static final int container = 0x7f0900a7;

    public static final int currentLoc = 0x7f0900af;

    public static final int google_map = 0x7f090106;

    public static final int group = 0x7f090109;

    public static final int imageview = 0x7f09011f;

    public static final int leiras = 0x7f090138;

    public static final int linearLayout = 0x7f09013d;

    public static final int linear_layout = 0x7f09013e;

    public static final int logo = 0x7f090143;

    public static final int mobile_navigation = 0x7f09015f;

    public static final int nav_host_fragment_activity_main = 0x7f090180;

    public static final int nav_view = 0x7f090182;

    public static final int navigation_dashboard = 0x7f090189;

    public static final int navigation_home = 0x7f09018b;

    public static final int navigation_notifications = 0x7f09018c;

    public static final int recycler_view = 0x7f0901b3;

    public static final int scrollView = 0x7f0901c8;

    public static final int slide = 0x7f0901e4;

    public static final int sorrend = 0x7f0901eb;

    public static final int spinner = 0x7f0901ef;

    public static final int swipe_layout = 0x7f090205;

    public static final int textView = 0x7f090220;

    public static final int text_home = 0x7f090221;

    public static final int text_home_2 = 0x7f090222;

    public static final int text_home_3 = 0x7f090223;

    public static final int utca = 0x7f090250;

    public static final int utca_icon = 0x7f090251;

    public static final int varos = 0x7f090252;

    public static final int varos_icon = 0x7f090253;

    public static final int youtubePlayerView = 0x7f090267;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_details = 0x7f0c001c;

    public static final int activity_main = 0x7f0c001d;

    public static final int cardview_list = 0x7f0c001e;

    public static final int fragment_home = 0x7f0c0030;

    public static final int fragment_list = 0x7f0c0031;

    public static final int fragment_maps = 0x7f0c0032;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_app_launcher = 0x7f0e0000;

    public static final int ic_app_launcher_foreground = 0x7f0e0001;

    public static final int ic_app_launcher_round = 0x7f0e0002;
  }

  public static final class navigation {
    private navigation() {}

    public static final int mobile_navigation = 0x7f0f0000;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f11001d;

    public static final int button_audio = 0x7f110021;

    public static final int button_rendezes_abc = 0x7f110022;

    public static final int button_rendezes_dis = 0x7f110023;

    public static final int google_maps_api = 0x7f110041;

    public static final int home_1 = 0x7f110043;

    public static final int home_2 = 0x7f110044;

    public static final int home_3 = 0x7f110045;

    public static final int marker_snippet = 0x7f110058;

    public static final int media = 0x7f11006d;

    public static final int title_home = 0x7f1100a3;

    public static final int title_list = 0x7f1100a4;

    public static final int title_map = 0x7f1100a5;

    public static final int toast_permission_need = 0x7f1100a6;

    public static final int youtube_api = 0x7f1100a8;
  }

  public static final class style {
    private style() {}

    public static final int GlideSliderBackgroundStyle = 0x7f120112;

    public static final int GlideSliderCardStyle = 0x7f120113;

    public static final int GlideSliderDescriptionBackgroundStyle = 0x7f120114;

    public static final int GlideSliderDescriptionTextStyle = 0x7f120115;

    public static final int GlideSliderImageStyle = 0x7f120116;

    public static final int GlideSliderLoadingStyle = 0x7f120117;

    public static final int Theme_CSEMKE = 0x7f120215;

    public static final int Theme_CSEMKE_AppBarOverlay = 0x7f120216;

    public static final int Theme_CSEMKE_NoActionBar = 0x7f120217;

    public static final int Theme_CSEMKE_PopupOverlay = 0x7f120218;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;
  }
}
