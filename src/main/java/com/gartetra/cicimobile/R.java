package com.gartetra.cicimobile;

public final class R {
    public static final class attr {
        /**  Allows a custom font to be used in this widget. Must be a reference to a font file. May either be a font reference in res/font/ or specify a font provider and query with the {@link #FontFamily_fontProviderAuthority}, {@link #FontFamily_fontProviderPackage}, and {@link #FontFamily_fontProviderQuery}. 
         <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int font = 0x7f010000;
        /**  The authority of the Font Provider to be used for the request. 
         <p>Must be a string value, such as "<code>example</code>" or "<code>Hello, World</code>".
         May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int fontProviderAuthority = 0x7f010001;
        /**  The sets of hashes for the certificates to take into account when checking the provider signatures. 
         <p>Must be a reference to an array resource.
         */
        public static final int fontProviderCerts = 0x7f010002;
        /**  Whether a fetch should always be performed or if a fetch should happen only when there is no cached value. 
         <p>Must be one of the following constant values.</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <colgroup align="left" />
         <thead>
         <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
         </thead>
         <tr><td><code>balanced</code></td><td>0</td><td>Use font cache but read from disk if it's not in disk.</td></tr>
         <tr><td><code>stale-while-revalidate</code></td><td>1</td><td>Use font cache. If it's not found check font provider only. This setting is used where it is possible to receive fonts asynchronously.</td></tr>
         </table>
         */
        public static final int fontProviderFetchStrategy = 0x7f010003;
        /**  The maximum number of milliseconds that the fetch can take in background mode. In blocking mode this maps to the timeout and if not specified it maps to default OS timeout. 
         <p>Must be an integer value, such as "<code>100</code>".
         */
        public static final int fontProviderFetchTimeout = 0x7f010004;
        /**  The Font Provider package for the request. 
         <p>Must be a string value, such as "<code>example</code>" or "<code>Hello, World</code>".
         May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int fontProviderPackage = 0x7f010005;
        /**  The query to be sent over to the provider in order to request a font. Its format depends on the Font Provider being queried. 
         <p>Must be a string value, such as "<code>example</code>" or "<code>Hello, World</code>".
         May be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
         or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
         */
        public static final int fontProviderQuery = 0x7f010006;
        /**  The style of the given font file. 
         */
        public static final int fontStyle = 0x7f010007;
        /**  The weight of the given font file. 
         */
        public static final int fontWeight = 0x7f010008;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=0x7f020000;
    }
    public static final class color {
        public static final int notification_action_color_filter=0x7f030000;
        public static final int notification_icon_bg_color=0x7f030001;
        public static final int notification_material_background_media_default_color=0x7f030002;
        public static final int primary_text_default_material_dark=0x7f030003;
        public static final int ripple_material_light=0x7f030004;
        public static final int secondary_text_default_material_dark=0x7f030005;
        public static final int secondary_text_default_material_light=0x7f030006;
    }
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material=0x7f040000;
        public static final int compat_button_inset_vertical_material=0x7f040001;
        public static final int compat_button_padding_horizontal_material=0x7f040002;
        public static final int compat_button_padding_vertical_material=0x7f040003;
        public static final int compat_control_corner_material=0x7f040004;
        public static final int notification_action_icon_size=0x7f040005;
        public static final int notification_action_text_size=0x7f040006;
        public static final int notification_big_circle_margin=0x7f040007;
        public static final int notification_content_margin_start=0x7f040008;
        public static final int notification_large_icon_height=0x7f040009;
        public static final int notification_large_icon_width=0x7f04000a;
        public static final int notification_main_column_padding_top=0x7f04000b;
        public static final int notification_media_narrow_margin=0x7f04000c;
        public static final int notification_right_icon_size=0x7f04000d;
        public static final int notification_right_side_padding_top=0x7f04000e;
        public static final int notification_small_icon_background_padding=0x7f04000f;
        public static final int notification_small_icon_size_as_large=0x7f040010;
        public static final int notification_subtext_size=0x7f040011;
        public static final int notification_top_pad=0x7f040012;
        public static final int notification_top_pad_large_text=0x7f040013;
        public static final int padding_large=0x7f040014;
        public static final int padding_medium=0x7f040015;
        public static final int padding_small=0x7f040016;
    }
    public static final class drawable {
        public static final int background=0x7f050000;
        public static final int banner_logo=0x7f050001;
        public static final int banner_txt=0x7f050002;
        public static final int call_button=0x7f050003;
        public static final int call_button_text=0x7f050004;
        public static final int ic_launcher=0x7f050005;
        public static final int notification_action_background=0x7f050006;
        public static final int notification_bg=0x7f050007;
        public static final int notification_bg_low=0x7f050008;
        public static final int notification_bg_low_normal=0x7f050009;
        public static final int notification_bg_low_pressed=0x7f05000a;
        public static final int notification_bg_normal=0x7f05000b;
        public static final int notification_bg_normal_pressed=0x7f05000c;
        public static final int notification_icon_background=0x7f05000d;
        public static final int notification_template_icon_bg=0x7f05000e;
        public static final int notification_template_icon_low_bg=0x7f05000f;
        public static final int notification_tile_bg=0x7f050010;
        public static final int notify_panel_notification_icon_bg=0x7f050011;
    }
    public static final class id {
        public static final int accIdMenu_resetAccId=0x7f060000;
        public static final int action0=0x7f060001;
        public static final int action_container=0x7f060002;
        public static final int action_divider=0x7f060003;
        public static final int action_image=0x7f060004;
        public static final int action_text=0x7f060005;
        public static final int actions=0x7f060006;
        public static final int async=0x7f060007;
        public static final int blocking=0x7f060008;
        public static final int btAccDetails=0x7f060009;
        public static final int btAccID=0x7f06000a;
        public static final int btAccIdContactUs=0x7f06000b;
        public static final int btCall=0x7f06000c;
        public static final int btCallMeBackAtContacts=0x7f06000d;
        public static final int btCancel=0x7f06000e;
        public static final int btCheckBalance=0x7f06000f;
        public static final int btCheckRates=0x7f060010;
        public static final int btCreateAccId=0x7f060011;
        public static final int btDestinationContacts=0x7f060012;
        public static final int btDialContactUs=0x7f060013;
        public static final int btForgotPassword=0x7f060014;
        public static final int btPrepaidRecharge=0x7f060015;
        public static final int btSave=0x7f060016;
        public static final int cancel_action=0x7f060017;
        public static final int chronometer=0x7f060018;
        public static final int dialMenu_exit=0x7f060019;
        public static final int dialMenu_resetCallBack=0x7f06001a;
        public static final int end_padder=0x7f06001b;
        public static final int etCallMeBackAtPhone=0x7f06001c;
        public static final int etDestNumber=0x7f06001d;
        public static final int etEmail=0x7f06001e;
        public static final int etPassword=0x7f06001f;
        public static final int forever=0x7f060020;
        public static final int icon=0x7f060021;
        public static final int icon_group=0x7f060022;
        public static final int info=0x7f060023;
        public static final int italic=0x7f060024;
        public static final int ivAccIDBannerLogo=0x7f060025;
        public static final int ivDialBannerLogo=0x7f060026;
        public static final int line1=0x7f060027;
        public static final int line3=0x7f060028;
        public static final int media_actions=0x7f060029;
        public static final int normal=0x7f06002a;
        public static final int notification_background=0x7f06002b;
        public static final int notification_main_column=0x7f06002c;
        public static final int notification_main_column_container=0x7f06002d;
        public static final int radio_callBack=0x7f06002e;
        public static final int radio_directDial=0x7f06002f;
        public static final int rgCallMethod=0x7f060030;
        public static final int right_icon=0x7f060031;
        public static final int right_side=0x7f060032;
        public static final int status_bar_latest_event_content=0x7f060033;
        public static final int text=0x7f060034;
        public static final int text2=0x7f060035;
        public static final int time=0x7f060036;
        public static final int title=0x7f060037;
        public static final int tvAccountId=0x7f060038;
        public static final int tvCallMeBackAt=0x7f060039;
        public static final int tvCallMethod=0x7f06003a;
        public static final int tvEmail=0x7f06003b;
        public static final int tvPassword=0x7f06003c;
    }
    public static final class integer {
        public static final int cancel_button_image_alpha=0x7f070000;
        public static final int status_bar_notification_info_maxnum=0x7f070001;
    }
    public static final class layout {
        public static final int activity_acc_id=0x7f080000;
        public static final int activity_dial=0x7f080001;
        public static final int notification_action=0x7f080002;
        public static final int notification_action_tombstone=0x7f080003;
        public static final int notification_media_action=0x7f080004;
        public static final int notification_media_cancel_action=0x7f080005;
        public static final int notification_template_big_media=0x7f080006;
        public static final int notification_template_big_media_custom=0x7f080007;
        public static final int notification_template_big_media_narrow=0x7f080008;
        public static final int notification_template_big_media_narrow_custom=0x7f080009;
        public static final int notification_template_custom_big=0x7f08000a;
        public static final int notification_template_icon_group=0x7f08000b;
        public static final int notification_template_lines_media=0x7f08000c;
        public static final int notification_template_media=0x7f08000d;
        public static final int notification_template_media_custom=0x7f08000e;
        public static final int notification_template_part_chronometer=0x7f08000f;
        public static final int notification_template_part_time=0x7f080010;
    }
    public static final class menu {
        public static final int activity_acc_id=0x7f090000;
        public static final int activity_dial=0x7f090001;
    }
    public static final class string {
        public static final int app_name=0x7f0a0000;
        public static final int menu_exit=0x7f0a0001;
        public static final int menu_resetAccId=0x7f0a0002;
        public static final int menu_resetCallBack=0x7f0a0003;
        public static final int resAccIdLabel=0x7f0a0004;
        public static final int resAccIdTitle=0x7f0a0005;
        public static final int resAccountDetails=0x7f0a0006;
        public static final int resAccountDetailsURL=0x7f0a0007;
        public static final int resCall=0x7f0a0008;
        public static final int resCallMeBackAt=0x7f0a0009;
        public static final int resCallMethod=0x7f0a000a;
        public static final int resCheckBalance=0x7f0a000b;
        public static final int resCheckRates=0x7f0a000c;
        public static final int resCheckRatesURL=0x7f0a000d;
        public static final int resContact=0x7f0a000e;
        public static final int resContactUsURL=0x7f0a000f;
        public static final int resContacts=0x7f0a0010;
        public static final int resCreateAccId=0x7f0a0011;
        public static final int resDestNumber=0x7f0a0012;
        public static final int resDiagWait=0x7f0a0013;
        public static final int resEmail=0x7f0a0014;
        public static final int resForgotPassword=0x7f0a0015;
        public static final int resGL2GOlogoDesc=0x7f0a0016;
        public static final int resGoBack=0x7f0a0017;
        public static final int resInvAccId=0x7f0a0018;
        public static final int resInvalidAuthNumber=0x7f0a0019;
        public static final int resInvalidDestinationNumber=0x7f0a001a;
        public static final int resOperFailed=0x7f0a001b;
        public static final int resPassword=0x7f0a001c;
        public static final int resPrepaidRechMessage=0x7f0a001d;
        public static final int resPrepaidRechTitle=0x7f0a001e;
        public static final int resPrepaidRecharge=0x7f0a001f;
        public static final int resRbuttonCallBack=0x7f0a0020;
        public static final int resRbuttonDirectDial=0x7f0a0021;
        public static final int resReqFailed=0x7f0a0022;
        public static final int resSave=0x7f0a0023;
        public static final int resSelectPhone=0x7f0a0024;
        public static final int resSubmitRecharge=0x7f0a0025;
        public static final int status_bar_notification_info_overflow=0x7f0a0026;
    }
    public static final class style {
        public static final int AppTheme=0x7f0b0000;
        public static final int TextAppearance_Compat_Notification=0x7f0b0001;
        public static final int TextAppearance_Compat_Notification_Info=0x7f0b0002;
        public static final int TextAppearance_Compat_Notification_Info_Media=0x7f0b0003;
        public static final int TextAppearance_Compat_Notification_Line2=0x7f0b0004;
        public static final int TextAppearance_Compat_Notification_Line2_Media=0x7f0b0005;
        public static final int TextAppearance_Compat_Notification_Media=0x7f0b0006;
        public static final int TextAppearance_Compat_Notification_Time=0x7f0b0007;
        public static final int TextAppearance_Compat_Notification_Time_Media=0x7f0b0008;
        public static final int TextAppearance_Compat_Notification_Title=0x7f0b0009;
        public static final int TextAppearance_Compat_Notification_Title_Media=0x7f0b000a;
        public static final int Widget_Compat_NotificationActionContainer=0x7f0b000b;
        public static final int Widget_Compat_NotificationActionText=0x7f0b000c;
    }
    public static final class styleable {
        /** Attributes that can be used with a FontFamily.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #FontFamily_fontProviderAuthority com.gartetra.cicimobile:fontProviderAuthority}</code></td><td> The authority of the Font Provider to be used for the request.</td></tr>
           <tr><td><code>{@link #FontFamily_fontProviderCerts com.gartetra.cicimobile:fontProviderCerts}</code></td><td> The sets of hashes for the certificates to take into account when checking the provider signatures.</td></tr>
           <tr><td><code>{@link #FontFamily_fontProviderFetchStrategy com.gartetra.cicimobile:fontProviderFetchStrategy}</code></td><td> Whether a fetch should always be performed or if a fetch should happen only when there is no cached value.</td></tr>
           <tr><td><code>{@link #FontFamily_fontProviderFetchTimeout com.gartetra.cicimobile:fontProviderFetchTimeout}</code></td><td> The maximum number of milliseconds that the fetch can take in background mode.</td></tr>
           <tr><td><code>{@link #FontFamily_fontProviderPackage com.gartetra.cicimobile:fontProviderPackage}</code></td><td> The Font Provider package for the request.</td></tr>
           <tr><td><code>{@link #FontFamily_fontProviderQuery com.gartetra.cicimobile:fontProviderQuery}</code></td><td> The query to be sent over to the provider in order to request a font.</td></tr>
           </table>
           @see #FontFamily_fontProviderAuthority
           @see #FontFamily_fontProviderCerts
           @see #FontFamily_fontProviderFetchStrategy
           @see #FontFamily_fontProviderFetchTimeout
           @see #FontFamily_fontProviderPackage
           @see #FontFamily_fontProviderQuery
         */
        public static final int[] FontFamily = {
            0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005, 0x7f010006
        };
        /**
          <p>This symbol is the offset where the {@link com.gartetra.cicimobile.R.attr#fontProviderAuthority}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.gartetra.cicimobile:fontProviderAuthority
        */
        public static final int FontFamily_fontProviderAuthority = 0;
        /**
          <p>This symbol is the offset where the {@link com.gartetra.cicimobile.R.attr#fontProviderCerts}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.gartetra.cicimobile:fontProviderCerts
        */
        public static final int FontFamily_fontProviderCerts = 1;
        /**
          <p>This symbol is the offset where the {@link com.gartetra.cicimobile.R.attr#fontProviderFetchStrategy}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.gartetra.cicimobile:fontProviderFetchStrategy
        */
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        /**
          <p>This symbol is the offset where the {@link com.gartetra.cicimobile.R.attr#fontProviderFetchTimeout}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.gartetra.cicimobile:fontProviderFetchTimeout
        */
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        /**
          <p>This symbol is the offset where the {@link com.gartetra.cicimobile.R.attr#fontProviderPackage}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.gartetra.cicimobile:fontProviderPackage
        */
        public static final int FontFamily_fontProviderPackage = 4;
        /**
          <p>This symbol is the offset where the {@link com.gartetra.cicimobile.R.attr#fontProviderQuery}
          attribute's value can be found in the {@link #FontFamily} array.
          @attr name com.gartetra.cicimobile:fontProviderQuery
        */
        public static final int FontFamily_fontProviderQuery = 5;
        /** Attributes that can be used with a FontFamilyFont.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #FontFamilyFont_font com.gartetra.cicimobile:font}</code></td><td> Allows a custom font to be used in this widget.</td></tr>
           <tr><td><code>{@link #FontFamilyFont_fontStyle com.gartetra.cicimobile:fontStyle}</code></td><td> The style of the given font file.</td></tr>
           <tr><td><code>{@link #FontFamilyFont_fontWeight com.gartetra.cicimobile:fontWeight}</code></td><td> The weight of the given font file.</td></tr>
           </table>
           @see #FontFamilyFont_font
           @see #FontFamilyFont_fontStyle
           @see #FontFamilyFont_fontWeight
         */
        public static final int[] FontFamilyFont = {
            0x7f010000, 0x7f010007, 0x7f010008
        };
        /**
          <p>This symbol is the offset where the {@link com.gartetra.cicimobile.R.attr#font}
          attribute's value can be found in the {@link #FontFamilyFont} array.
          @attr name com.gartetra.cicimobile:font
        */
        public static final int FontFamilyFont_font = 0;
        /**
          <p>This symbol is the offset where the {@link com.gartetra.cicimobile.R.attr#fontStyle}
          attribute's value can be found in the {@link #FontFamilyFont} array.
          @attr name com.gartetra.cicimobile:fontStyle
        */
        public static final int FontFamilyFont_fontStyle = 1;
        /**
          <p>This symbol is the offset where the {@link com.gartetra.cicimobile.R.attr#fontWeight}
          attribute's value can be found in the {@link #FontFamilyFont} array.
          @attr name com.gartetra.cicimobile:fontWeight
        */
        public static final int FontFamilyFont_fontWeight = 2;
    };
}
