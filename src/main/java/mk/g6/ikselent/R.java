package mk.g6.ikselent;

public final class R {
    public static final class attr {
        public static final int backgroundColor = 0x7f010000;
        public static final int primaryTextColor = 0x7f010001;
        public static final int secondaryTextColor = 0x7f010002;
        public static final int keywords = 0x7f010003;
        public static final int refreshInterval = 0x7f010004;
    }
    public static final class drawable {
        public static final int andr=0x7f020000;
        public static final int andr_crven=0x7f020001;
        public static final int andr_plav=0x7f020002;
        public static final int andr_siv=0x7f020003;
        public static final int andr_zelen=0x7f020004;
        public static final int back=0x7f020005;
        public static final int blank=0x7f020006;
        public static final int btn_transparent=0x7f020007;
        public static final int btn_transparent1=0x7f020008;
        public static final int ce4=0x7f020009;
        public static final int change_paper=0x7f02000a;
        public static final int coloro=0x7f02000b;
        public static final int colorx=0x7f02000c;
        public static final int dv2=0x7f02000d;
        public static final int ed1=0x7f02000e;
        public static final int fin=0x7f02000f;
        public static final int grid=0x7f020010;
        public static final int hum=0x7f020011;
        public static final int hum_crven=0x7f020012;
        public static final int hum_plav=0x7f020013;
        public static final int hum_siv=0x7f020014;
        public static final int hum_zelen=0x7f020015;
        public static final int icon=0x7f020016;
        public static final int igrac=0x7f020017;
        public static final int kompjuter=0x7f020018;
        public static final int linija=0x7f020019;
        public static final int logo=0x7f02001a;
        public static final int logo_crveno=0x7f02001b;
        public static final int logo_plavo=0x7f02001c;
        public static final int logo_sivo=0x7f02001d;
        public static final int logo_zeleno=0x7f02001e;
        public static final int menu_bg=0x7f02001f;
        public static final int menu_bg2=0x7f020020;
        public static final int menu_bg3=0x7f020021;
        public static final int menu_bg4=0x7f020022;
        public static final int menu_bg5=0x7f020023;
        public static final int menu_bg6=0x7f020024;
        public static final int menu_bg7=0x7f020025;
        public static final int menu_bg8=0x7f020026;
        public static final int nacin=0x7f020027;
        public static final int nazad_btn=0x7f020028;
        public static final int nova_btn=0x7f020029;
        public static final int o=0x7f02002a;
        public static final int o_btn=0x7f02002b;
        public static final int o_crven=0x7f02002c;
        public static final int o_plav=0x7f02002d;
        public static final int o_siv=0x7f02002e;
        public static final int o_zelen=0x7f02002f;
        public static final int odberi_znak=0x7f020030;
        public static final int options=0x7f020031;
        public static final int papers=0x7f020032;
        public static final int r1=0x7f020033;
        public static final int r2=0x7f020034;
        public static final int radio=0x7f020035;
        public static final int selector=0x7f020036;
        public static final int shape=0x7f020037;
        public static final int shape_btn=0x7f020038;
        public static final int shape_btn_select=0x7f020039;
        public static final int start=0x7f02003a;
        public static final int tr3=0x7f02003b;
        public static final int trans=0x7f02003c;
        public static final int transparent=0x7f02003d;
        public static final int tteonline=0x7f02003e;
        public static final int welcome=0x7f02003f;
        public static final int x=0x7f020040;
        public static final int x_btn=0x7f020041;
        public static final int x_crven=0x7f020042;
        public static final int x_plav=0x7f020043;
        public static final int x_siv=0x7f020044;
        public static final int x_zelen=0x7f020045;
    }
    public static final class id {
        public static final int btn1=0x7f060002;
        public static final int btn2=0x7f060003;
        public static final int btn3=0x7f060004;
        public static final int btn4=0x7f060005;
        public static final int btn5=0x7f060006;
        public static final int btn6=0x7f060007;
        public static final int btn7=0x7f060008;
        public static final int btn8=0x7f060009;
        public static final int btn9=0x7f06000a;
        public static final int table=0x7f060001;
        public static final int igra1=0x7f060000;
        public static final int android_rez=0x7f06000e;
        public static final int human_rez=0x7f06000c;
        public static final int human_img=0x7f06000b;
        public static final int android_img=0x7f06000d;
        public static final int btnNova=0x7f060010;
        public static final int btnNazad=0x7f06000f;
        public static final int meni=0x7f060011;
        public static final int logo=0x7f060012;
        public static final int nacin=0x7f060013;
        public static final int grupa1=0x7f060014;
        public static final int rdbIgrac=0x7f060015;
        public static final int rdbComp=0x7f060016;
        public static final int lblInfo1=0x7f060017;
        public static final int grupa=0x7f060018;
        public static final int rdbX=0x7f060019;
        public static final int rdbO=0x7f06001a;
        public static final int lblInfo2=0x7f06001b;
        public static final int btnStart=0x7f06001d;
        public static final int btnOptions=0x7f06001e;
        public static final int options_layer=0x7f06001f;
        public static final int spnPapers=0x7f060020;
        public static final int spnColorx=0x7f060021;
        public static final int spnColoro=0x7f060022;
        public static final int btnBack=0x7f060023;
        public static final int text2=0x7f060025;
        public static final int toast_layout=0x7f060024;
        public static final int image=0x7f060026;
        public static final int text=0x7f060027;
        public static final int text1=0x7f060028;
        public static final int layout=0x7f060029;
        public static final int adwhirl_layout=0x7f06001c;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int menu=0x7f030001;
        public static final int options=0x7f030002;
        public static final int tost=0x7f030003;
        public static final int welcome=0x7f030004;
    }
    public static final class string {
        public static final int hello=0x7f040000;
        public static final int app_name=0x7f040001;
        public static final int nazad=0x7f040002;
        public static final int povtorno=0x7f040003;
        public static final int zapocna=0x7f040004;
        public static final int izberi_znak=0x7f040005;
        public static final int izberi_nacin=0x7f040006;
        public static final int nereseno=0x7f040007;
        public static final int Coloro=0x7f04000a;
        public static final int Colorx=0x7f040009;
        public static final int Paper=0x7f040008;
        public static final int Black=0x7f04000b;
        public static final int Gray=0x7f04000c;
        public static final int Red=0x7f04000d;
        public static final int Green=0x7f04000e;
        public static final int Blue=0x7f04000f;
        public static final int Paper1=0x7f040010;
        public static final int Paper2=0x7f040011;
        public static final int Paper3=0x7f040012;
        public static final int Paper4=0x7f040013;
        public static final int Paper5=0x7f040014;
        public static final int Paper6=0x7f040015;
        public static final int Paper7=0x7f040016;
        public static final int Paper8=0x7f040017;
        public static final int win=0x7f040018;
        public static final int congradz=0x7f040019;
        public static final int youwin=0x7f04001a;
        public static final int youlose=0x7f04001b;
    }
    public static final class style {
        public static final int CustomTheme=0x7f050000;
        public static final int RadioButton=0x7f050001;
    }
    public static final class styleable {
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    };
}
