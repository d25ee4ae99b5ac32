/*
 * Holds the shared constants the other classes read: build and vendor switches, image file names,
 * and the pixel sizes and positions used to draw chassis, cards, ports, LEDs and applet labels.
 * There is no state and no logic, only public static final fields, so the class is used purely as
 * a lookup table. Several arrays are parallel or indexed by the int constants declared beside
 * them, so reordering one array silently shifts every lookup into it. The int, long, boolean and
 * literal String fields are compile-time constants, so classes that read them must be recompiled
 * after a change. The Dimension and Point fields are mutable AWT objects, so changing their x, y,
 * width or height in place would alter them for every reader.
 */
package com.evnovan.globals;

import java.awt.Dimension;
import java.awt.Point;

/**
 *
 * <p>Description: Global variables which are used for all different builds.</p>
 *
 */
public class EvnovanGlobals {

  //----------SELECT PROPER OPTION HERE---------------------------------------------
  public static final int BUILD_TYPE_FULL_APPLICATION = 1;
  /**
   * The build-type values 1 to 3 are compared against BUILD_TYPE below, so each must stay
   * distinct.
   */
  public static final int BUILD_TYPE_MW_APPLET = 2;
  public static final int BUILD_TYPE_5XX_APPLET = 3;

  /**
   * OEM_TYPE is set to this value, so it is the only OEM value defined here.
   */
  public static final int FLEXOS_OEM = 1;
  //-----------------------------------------------------------------------

  //System consists of several modules. These modules differ from each other by
  //vendor features like logo image, tool bars icons and so on. BUILD_TYPE
  //determines current settings.
  public static final int BUILD_TYPE = BUILD_TYPE_5XX_APPLET;

  //Indicate if build type is OEM (see list above).
  public static final boolean IS_OEM = false;

  //Specifies current OEM.
  public static final int OEM_TYPE = FLEXOS_OEM;

  //Determines what information should be printed to console.
  public static final boolean DEBUG = false;

  //Path to all graphics (toolbar icons, images and so on) used in application.
  public static final String GRAPHICS_PATH = "images/";

  //Icon which is placed at the left-top corner of main program window if
  //current build is full application (no OEM).
  public static final String WIZ_ICON = "icon20x20.png";

  //Names for card port connectors.
  public static final String[] CONNECTOR_NAMES = {
      "other", "rj45", "sc", "st", "vf45", "mtrj", "lc", "f3000", "scs", "led"};

  //Connector size constants.
  public static final int CONNECTOR_SMALL = 1;
  /**
   * Values 1 to 3 are the only entries used in CONNECTOR_SIZES, and each one picks one of the
   * three connector Dimension pairs further down.
   */
  public static final int CONNECTOR_LARGE = 2;
  public static final int CONNECTOR_TINY = 3;

  //Determines connector size which all connectors in this row belong to (see
  //different sizes constants above).
  public static final int[] CONNECTOR_SIZES = {
      CONNECTOR_SMALL, CONNECTOR_SMALL, CONNECTOR_LARGE, CONNECTOR_LARGE,
      CONNECTOR_SMALL, CONNECTOR_SMALL, CONNECTOR_SMALL, CONNECTOR_SMALL,
      CONNECTOR_SMALL, CONNECTOR_TINY
  };

  //Specifies port for which agent didn't get information about connector type.
  public static final int NO_PORT = -1;

  //Used for simple enabling/disabling MDIX button.
  public static final String MDIX_FILE_NAME = "mdix";

  //Specifies size of MDIX image (picture).
  public static final Dimension VERTICAL_MDIX_SIZE = new Dimension(40, 26);
  /**
   * The horizontal MDIX size swaps the width and height of the vertical one, so 40x26 becomes
   * 26x40; both equal the small connector sizes.
   */
  public static final Dimension HORIZONTAL_MDIX_SIZE = new Dimension(26, 40);

  //Specifies size of any connector based on its size.
  public static final Dimension VERTICAL_CONNECTOR_SIZE_LARGE = new Dimension(40, 44);
  /**
   * Each horizontal size below is the matching vertical size with width and height swapped, so
   * large 40x44 becomes 44x40 and tiny 40x15 becomes 15x40; only the 40 pixel edge is shared by
   * all three sizes.
   */
  public static final Dimension VERTICAL_CONNECTOR_SIZE_SMALL = new Dimension(40, 26);
  public static final Dimension VERTICAL_CONNECTOR_SIZE_TINY = new Dimension(40, 15);
  public static final Dimension HORIZONTAL_CONNECTOR_SIZE_LARGE = new Dimension(44, 40);
  public static final Dimension HORIZONTAL_CONNECTOR_SIZE_SMALL = new Dimension(26, 40);
  public static final Dimension HORIZONTAL_CONNECTOR_SIZE_TINY = new Dimension(15, 40);

  //Indicate that there are no card in current slot.
  public static final int NO_CARD = 255;

  //Names for different chassis types.
  public static final String[] CHASSIS_TYPE_NAMES = {
      "wizstack", "wiz_2016", "wiz_2004", "wiz_2002", "wiz_2001",
      "duct_h", "duct_v", "wlm520", "wlm220", "wlm525"
  };

  //Names for different chassis models.
  public static final String[] CHASSIS_NAMES = {
      "WIZ-STACK", "Media Wizard 2016", "Media Wizard 2004",
      "Media Wizard 2002", "Media Wizard 2001M"
  };

  //Chassis type constants.
  public static final int WIZ_660 = 11;
  /**
   * For WIZSTACK through WIZ_2001 (1 to 5), subtracting one gives the matching index in both name
   * arrays; for example, WIZ_2004 = 3 selects index 2, which holds "wiz_2004" in
   * CHASSIS_TYPE_NAMES and the 2004 entry in CHASSIS_NAMES.
   */
  public static final int WIZ_640 = 10;
  public static final int WIZ_525 = 9;
  public static final int WIZ_220 = 8;
  public static final int WIZ_520 = 7;
  public static final int WIZ_560 = 6;
  public static final int WIZ_2001 = 5;
  public static final int WIZ_2002 = 4;
  public static final int WIZ_2004 = 3;
  public static final int WIZ_2016 = 2;
  public static final int WIZSTACK = 1;
  /***************Duct constants***************************************************/
  public static final String DUCT_PORTS_PANEL_1_FILE_NAME = "duct_ports_1_2.png";
  /**
   * Each ports-panel image comes as a pair, one for ports 1 and 2 and one for ports 3 and 4, in
   * three variants: plain, NEW_ and 6xx.
   */
  public static final String DUCT_PORTS_PANEL_2_FILE_NAME = "duct_ports_3_4.png";
  public static final String NEW_DUCT_PORTS_PANEL_1_FILE_NAME = "new_duct_ports_1_2.png";
  public static final String NEW_DUCT_PORTS_PANEL_2_FILE_NAME = "new_duct_ports_3_4.png";
  public static final String DUCT_6xx_PORTS_PANEL_1_FILE_NAME =  "duct_6xx_ports_1_2.png";
  public static final String DUCT_6xx_PORTS_PANEL_2_FILE_NAME =  "duct_6xx_ports_3_4.png";
  /**
   * Both ports panels share one 210x194 size, so either panel image fits either panel slot.
   */
  public static final Dimension DUCT_PORTS_PANEL_1_SIZE = new Dimension(210, 194);
  public static final Dimension DUCT_PORTS_PANEL_2_SIZE = new Dimension(210, 194);
  public static final String DUCT_H_UPLINK_PORT_PANEL_FILE_NAME = "duct_h_uplink_port_panel.png";
  public static final String DUCT_H_DAISY_PANEL_FILE_NAME = "duct_h_daisy_port_panel.png";
  public static final String DUCT_V_UPLINK_PORT_PANEL_FILE_NAME = "duct_v_uplink_port_panel.png";
  public static final String DUCT_V_DAISY_PANEL_FILE_NAME = "duct_v_daisy_port_panel.png";
  public static final Dimension DUCT_H_UPLINK_PORT_PANEL_SIZE = new Dimension(148, 230);
  public static final Dimension DUCT_H_DAISY_PANEL_SIZE = new Dimension(148, 230);
  public static final Dimension DUCT_V_UPLINK_PORT_PANEL_SIZE = new Dimension(148, 211);
  public static final Dimension DUCT_V_DAISY_PANEL_SIZE = new Dimension(148, 211);


  /**
   * Positions of the four duct panels in the 0 layout; the ports panels sit side by side at y 59,
   * 218 pixels apart, with the uplink and daisy panels at the outer edges.
   */
  public static final Point DUCT_0_PORTS_PANEL_1_LOCATION = new Point(258, 59);
  public static final Point DUCT_0_PORTS_PANEL_2_LOCATION = new Point(476, 59);
  public static final Point DUCT_0_UPLINK_PORT_PANEL_LOCATION = new Point(93, 41);
  public static final Point DUCT_0_DAISY_PANEL_LOCATION = new Point(705, 41);

  /**
   * The 180 layout uses the same four points as the 0 layout, but swaps panel 1 with panel 2 and
   * the uplink panel with the daisy panel.
   */
  public static final Point DUCT_180_PORTS_PANEL_1_LOCATION = new Point(476, 59);
  public static final Point DUCT_180_PORTS_PANEL_2_LOCATION = new Point(258, 59);
  public static final Point DUCT_180_UPLINK_PORT_PANEL_LOCATION = new Point(705, 41);
  public static final Point DUCT_180_DAISY_PANEL_LOCATION = new Point(93, 41);

  /**
   * The 90 layout stacks the ports panels vertically at x 449, 203 pixels apart, with the uplink
   * and daisy panels stacked at x 269.
   */
  public static final Point DUCT_90_PORTS_PANEL_1_LOCATION = new Point(449, 245);
  public static final Point DUCT_90_PORTS_PANEL_2_LOCATION = new Point(449, 42);
  public static final Point DUCT_90_UPLINK_PORT_PANEL_LOCATION = new Point(269, 244);
  public static final Point DUCT_90_DAISY_PANEL_LOCATION = new Point(269, 26);

  /**
   * The 270 layout reuses the 90 points with panel 1 and panel 2 swapped and the uplink and daisy
   * panels swapped, mirroring the 0 and 180 relationship.
   */
  public static final Point DUCT_270_PORTS_PANEL_1_LOCATION = new Point(449, 42);
  public static final Point DUCT_270_PORTS_PANEL_2_LOCATION = new Point(449, 245);
  public static final Point DUCT_270_UPLINK_PORT_PANEL_LOCATION = new Point(269, 26);
  public static final Point DUCT_270_DAISY_PANEL_LOCATION = new Point(269, 244);

  public static final String DUCT_LED_OFF_FILE_NAME = "duct_led_off.png";
  public static final String DUCT_LED_GREEN_FILE_NAME = "duct_led_green.png";

  /**
   * Every duct LED position below is drawn with this single 10x10 size, whatever its colour image.
   */
  public static final Dimension DUCT_LED_SIZE = new Dimension(10, 10);

  public static final Point DUCT_PWR_LED_LOCATION = new Point(108, 35);
  public static final Point DUCT_MGMT_LED_LOCATION = new Point(108, 35);

  public static final Point NEW_DUCT_PWR_LED_LOCATION = new Point(48, 27);
  public static final Point NEW_DUCT_MNGT_LED_LOCATION = new Point(108, 27);
  /**
   * These six-entry arrays are indexed by duct port position; entries 0 and 2 share one point and
   * entries 1 and 3 share another, so ports on the two ports panels reuse the same panel-relative
   * coordinates.
   */
  public static final Point[] NEW_DUCT_POE_LED_LOCATION = {
      new Point(48, 41), new Point(108, 41),
      new Point(48, 41), new Point(108, 41), new Point(0, 0), new Point(0, 0)};

  public static final Point DUCT_6xx_PWR_LED_LOCATION =  new Point(48, 27);
  public static final Point DUCT_6xx_MGMT_LED_LOCATION = new Point(108, 41);
  public static final Point[] DUCT_6xx_POE_LED_LOCATION = {
      new Point(48, 41), new Point(108, 41),
      new Point(48, 41), new Point(108, 41), new Point(0, 0), new Point(0, 0)};

  public static final Point DUCT_POE_PWR_LED_LOCATION = new Point(48, 41);
  /**
   * Like the other six-entry duct arrays, the first four entries are two repeated pairs and the
   * last two describe a different spot in the panel, so index order must match the other duct port
   * arrays.
   */
  public static final Point[] DUCT_PORT_LED_LOCATION = {
      new Point(48, 53), new Point(108, 53),
      new Point(48, 53), new Point(108, 53),
      new Point(48, 35),   new Point(48, 35)};
  public static final Point[] NEW_DUCT_PORT_LED_LOCATION = {
      new Point(48, 55), new Point(108, 55),
      new Point(48, 55), new Point(108, 55),
      new Point(108, 27), new Point(48, 27)};

  public static final Point[] DUCT_6xx_PORT_LED_LOCATION = {
       new Point(48, 55), new Point(108, 55),
       new Point(48, 55), new Point(108, 55),
       new Point(108, 27), new Point(48, 27)};

  /**
   * Port points are relative to their panel; for example, port 0 at (51, 110) with the 46x36
   * DUCT_PORT_SIZE spans y 110 to 145.
   */
  public static final Point[] DUCT_PORT_LOCATION = {
      new Point(51, 110), new Point(111, 110),
      new Point(51, 110), new Point(111, 110),
      new Point(27, 85), new Point(27, 85)};

  /**
   * The label image is placed at one fixed point inside the chassis panel and drawn at 250x22.
   */
  public static final String WIZ_52X_POE_LABEL_NAME = "wlm_poe_label.png";
  public static final Dimension WIZ_52X_POE_LABEL_SIZE = new Dimension(250, 22);
  public static final Point WIZ_52X_POE_LABEL_LOCATION = new Point(685, 87);

  public static final String POE_ON_ICON_FILE_NAME = "poe_on.png";
  public static final String POE_OFF_ICON_FILE_NAME = "poe_off.png";
  public static final Dimension POE_ICON_SIZE = new Dimension(46, 10);
  /**
   * The x values match WIZ_525_PORT_LOCATION index for index, and y 299 is 37 pixels below the
   * port row at 262, so each PoE icon sits under its port.
   */
  public static final Point[] WLM_POE_ICON_LOCATION = {
      new Point(331, 299), new Point(395, 299), new Point(459, 299),
      new Point(523, 299), new Point(610, 299), new Point(205, 299)};

  /**
   * Each point is its DUCT_PORT_LOCATION entry moved 37 pixels down; for example, (51, 110)
   * becomes (51, 147), one pixel below the 36 pixel high port, and the 46 pixel icon width equals
   * the port width.
   */
  public static final Point[] WP_POE_ICON_LOCATION = {
      new Point(51, 147), new Point(111, 147),
      new Point(51, 147), new Point(111, 147), new Point(27, 122), new Point(27, 122)};
  /**
   * The three WIZ_220 ports reuse x positions from the 5xx port row, in the order 523, 610 and
   * then 331.
   */
  public static final Point[] WIZ_220_PORT_LOCATION = {
      new Point(523, 262), new Point(610, 262), new Point(331, 262)};
  public static final Point[] WIZ_520_PORT_LOCATION = {
      new Point(331, 262), new Point(395, 262), new Point(459, 262),
      new Point(523, 262), new Point(610, 262)};
  public static final Point[] WIZ_525_PORT_LOCATION = {
      new Point(331, 262), new Point(395, 262), new Point(459, 262),
      new Point(523, 262), new Point(610, 262), new Point(205, 262)};

  /**
   * The external port size is exactly twice the regular duct port size in both width and height,
   * 46x36 doubled to 92x60.
   */
  public static final Dimension DUCT_PORT_SIZE = new Dimension(46, 36);
  public static final Dimension DUCT_EXTERNAL_PORT_SIZE = new Dimension(92, 60);

  //Chassis panel size.
  public static final Dimension WIZ_2001_SIZE = new Dimension(946, 302);
  /**
   * Every chassis panel is 946 pixels wide, the same as HEADER_SIZE, so only the heights differ
   * between chassis.
   */
  public static final Dimension WIZ_2002_SIZE = new Dimension(946, 302);
  public static final Dimension WIZ_2004_SIZE = new Dimension(946, 302);
  public static final Dimension WIZ_2016_SIZE = new Dimension(946, 427);
  public static final Dimension WIZSTACK_SIZE = new Dimension(946, 654);
  public static final Dimension DUCT_H_SIZE = new Dimension(946, 317);
  public static final Dimension DUCT_V_SIZE = new Dimension(946, 491);
  public static final Dimension WIZ_520_SIZE = new Dimension(946, 347);
  public static final Dimension WIZ_220_SIZE = new Dimension(946, 347);
  public static final Dimension WIZ_525_SIZE = new Dimension(946, 347);
  //Icons for header and different labels and buttons in applet.
  public static final String HEADER_FILE_NAME = "header.png";
  /**
   * Each label below has an _i and an _o image file, giving two images for the same 11 pixel high
   * header label.
   */
  public static final Dimension HEADER_SIZE = new Dimension(946, 64);
  public static final String DEVICE_IN_LABEL_FILE_NAME = "device_i.png";
  public static final String REPORT_IN_LABEL_FILE_NAME = "report_i.png";
  public static final String FILES_IN_LABEL_FILE_NAME = "files_i.png";
  public static final String ABOUT_IN_LABEL_FILE_NAME = "about_i.png";
  public static final String EVENTS_IN_LABEL_FILE_NAME = "event_i.png";
  public static final String TRAP_IN_LABEL_FILE_NAME = "trap_i.png";
  public static final String LOGIN_IN_LABEL_FILE_NAME = "login_i.png";
  public static final String PASSWORDS_IN_LABEL_FILE_NAME = "password_i.png";
  public static final String ACCESS_IN_LABEL_FILE_NAME = "access_i.png";
  public static final String DEVICE_OUT_LABEL_FILE_NAME = "device_o.png";
  public static final String REPORT_OUT_LABEL_FILE_NAME = "report_o.png";
  public static final String FILES_OUT_LABEL_FILE_NAME = "files_o.png";
  public static final String ABOUT_OUT_LABEL_FILE_NAME = "about_o.png";
  public static final String EVENTS_OUT_LABEL_FILE_NAME = "event_o.png";
  public static final String TRAP_OUT_LABEL_FILE_NAME = "trap_o.png";
  public static final String LOGIN_OUT_LABEL_FILE_NAME = "login_o.png";
  public static final String PASSWORDS_OUT_LABEL_FILE_NAME = "password_o.png";
  public static final String ACCESS_OUT_LABEL_FILE_NAME = "access_o.png";

  /**
   * All labels are 11 pixels high, so with the row spacing of 12 in the positions below, adjacent
   * rows leave a one pixel gap.
   */
  public static final Dimension DEVICE_LABEL_SIZE = new Dimension(69, 11);
  public static final Dimension REPORT_LABEL_SIZE = new Dimension(85, 11);
  public static final Dimension FILES_LABEL_SIZE = new Dimension(70, 11);
  public static final Dimension ABOUT_LABEL_SIZE = new Dimension(28, 11);
  public static final Dimension EVENTS_LABEL_SIZE = new Dimension(49, 11);
  public static final Dimension TRAP_LABEL_SIZE = new Dimension(61, 11);
  public static final Dimension LOGIN_LABEL_SIZE = new Dimension(26, 11);
  public static final Dimension PASSWORDS_LABEL_SIZE = new Dimension(51, 11);
  public static final Dimension ACCESS_LABEL_SIZE = new Dimension(54, 11);

  /**
   * Labels form three columns inside the header at x 551, 688 and 826, with rows at y 2, 14, 26
   * and 38 spaced 12 apart; the lowest row ends at 49, within the 64 pixel header.
   */
  public static final Point DEVICE_LABEL_POSITION = new Point(551, 2);
  public static final Point REPORT_LABEL_POSITION = new Point(551, 14);
  public static final Point FILES_LABEL_POSITION = new Point(551, 26);
  public static final Point ABOUT_LABEL_POSITION = new Point(551, 38);
  public static final Point EVENTS_LABEL_POSITION = new Point(688, 2);
  public static final Point TRAP_LABEL_POSITION = new Point(688, 14);
  public static final Point LOGIN_LABEL_POSITION = new Point(826, 2);
  public static final Point PASSWORDS_LABEL_POSITION = new Point(826, 14);
  public static final Point ACCESS_LABEL_POSITION = new Point(826, 26);

  //Defines working slots for chassis panels.
  //1st device and 2nd device.
  public static final Point[] WIZ_2001_SLOTS = {new Point(348, 131), new Point(348, 181)};
  /**
   * Both two-slot chassis use the same x and first y, and differ only in the second slot's y, 181
   * versus 183.
   */
  public static final Point[] WIZ_2002_SLOTS = {new Point(348, 131), new Point(348, 183)};

  //1st card, 2nd card, 3rd card and 4th card.
  public static final Point[] WIZ_2004_SLOTS = {
      new Point(297, 168), new Point(297, 117), new Point(586, 117), new Point(586, 168)};

  //All 17 cards of 2016 chassis.
  public static final Point[] WIZ_2016_SLOTS = {
      new Point(74, 112), new Point(121, 112), new Point(168, 112),
      new Point(215, 112), new Point(262, 112), new Point(309, 112),
      new Point(356, 112), new Point(403, 112), new Point(450, 112),
      new Point(497, 112), new Point(544, 112), new Point(591, 112),
      new Point(638, 112), new Point(685, 112), new Point(732, 112),
      new Point(779, 112), new Point(826, 112)
  };

  //Chassis 1, 2, 3, 4, 5, 6, 7 and 8.
  public static final Point[] WIZSTACK_SLOTS = {
      new Point(18, 2), new Point(18, 83), new Point(18, 164),
      new Point(18, 245), new Point(18, 326), new Point(18, 407),
      new Point(18, 488), new Point(18, 569)
  };

  //Defines working coordinates of device info fields in device info panel.
  public static final Point IP_ADDRESS_LOCATION = new Point(319, 4);
  public static final Point NAME_LOCATION = new Point(319, 18);
  public static final Point LOCATION_LOCATION = new Point(319, 32);
  public static final Point CONTACT_LOCATION = new Point(319, 47);

  //Names of text files, from which some information must be read. It can be
  //localization labels, registration key, and so on.
  public static final String DEVICE_LIST_FILE_NAME = new String("device.lst");
  public static final String PASSWORD_LIST_FILE_NAME = new String("entry.dat");
  public static final String INSTALL_TIME_FILE_NAME = new String("version.dat");
  public static final String REGISTRATION_KEY_FILE_NAME = new String("reg.key");
  public static final String TEXT_LABELS_FILE_NAME = new String("text.txt");

  public static final String THERMOMETER_BACKGROUND_IMAGE_FILE_NAME = new String("thermometer90.png");

  //Files begin names of gray, yellow, green and red leds used in port panels.
  public static final String GREEN_LED_FILE_NAME = new String("led_gre");
  /**
   * These are name prefixes, not complete file names; a suffix and extension must be appended
   * before loading.
   */
  public static final String GRAY_LED_FILE_NAME = new String("led_gra");
  public static final String YELLOW_LED_FILE_NAME = new String("led_yel");
  public static final String RED_LED_FILE_NAME = new String("led_red");

  //Icons which informing about event pool state.
  public static final String EVENTS_ICON_OFF_FILE_NAME = new String("event_off.png");
  public static final String EVENTS_ICON_ON_FILE_NAME = new String("event_on.png");

  //User access levels.
  public static final int GUEST = 0;
  /**
   * Access levels are plain ints 0 to 2, and only these three values are defined.
   */
  public static final int ADMIN = 1;
  public static final int TECH = 2;

  //Initial trial time in milliseconds (15 days).
  public static final long EVALUATION_TIME = 1296000000l;

  //Alarm and trap severities.
  public static final int NOTIFY = 1;
  public static final int MINOR = 2;
  public static final int MAJOR = 3;

   /**
    * These 0 to 2 values index CARD_FRAME_NAMES and PORT_FRAME_NAMES, which each hold three
    * entries in the same order.
    */
   public static final int EMS_FRAME = 0;
   public static final int CWDM_FRAME= 1;
   public static final int WIZ_5XX_FRAME = 2;

   /**
    * Class names are stored as strings, so the compiler will not catch a renamed or moved class.
    * The EMS and CWDM entries name the same card frame class but different port frame classes.
    */
   public static final String[] CARD_FRAME_NAMES = {"com.evnovan.ui.card.EmsCardFrame",
        "com.evnovan.ui.card.EmsCardFrame", "com.evnovan.ui.card.Wiz5xxCardFrame"};
   public static final String[] PORT_FRAME_NAMES = {"com.evnovan.ui.port.EmsEthernetPortFrame",
        "com.evnovan.ui.port.EmsCwdmPortFrame", "com.evnovan.ui.port.Wiz5xxPortFrame"};

  //Report bar text for those objects which information isn't available yet.
  public static final String NA_LABEL = "Not available";

  /**
   * Family codes start at 1 rather than 0, so they cannot be used directly as indexes into a
   * zero-based array without an offset.
   */
  public static final int ETHERNET_FAMILY = 1;
  public static final int CWDM_FAMILY = 2;
  public static final int PDH_FAMILY = 3;
  public static final int FIBER_TO_FIBER_FAMILY = 4;
}
