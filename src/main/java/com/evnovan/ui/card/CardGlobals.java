/*
 * Holds the constants for drawing cards: the direction codes that Card switches on, the image file
 * names, the card sizes for each direction and width, and the pixel positions of the model label
 * and the LEDs, measured from the card's top-left corner.
 */
package com.evnovan.ui.card;

import java.awt.Dimension;
import java.awt.Point;

/**
 * <p>Title: Evnovan Card</p>
 * <p>Description: wsSnmp Card</p>
 * 
 */

public class CardGlobals {
    /**
     * These are direction codes. Card treats any value other than 1 or 2 as a 1U stack unit.
     */
    public static final int CARD_VERTICAL = 1;
    public static final int CARD_HORIZONTAL = 2;
    public static final int CARD_1U = 3;

    public static final String CARD_VERTICAL_FILE_NAME = "card_v.png";
	public static final String  CARD_X2_VERTICAL_FILE_NAME = "card_2_v.png";
    public static final String CARD_HORIZONTAL_FILE_NAME = "card_h.png";
	public static final String  CARD_X2_HORIZONTAL_FILE_NAME = "card_2_h.png";
	public static final String CARD_1U_FILE_NAME = "ws_panel.png";

    public static final String NMS_VERTICAL_FILE_NAME = "nms_v.png";
    public static final String NMS_HORIZONTAL_FILE_NAME = "nms_h.png";
	public static final String NMS_2001_FILE_NAME = "nms_2001.png";

    public static final Dimension CARD_VERTICAL_DIMENSION = new Dimension(48,
		257);

	/**
	 * A double-width card doubles only the short side, from 48 to 96; the 257 length stays.
	 */
	public static final Dimension CARD_X2_VERTICAL_DIMENSION = new Dimension(96,
		257);

	public static final Dimension CARD_HORIZONTAL_DIMENSION = new Dimension(
		257, 48);

	public static final Dimension CARD_X2_HORIZONTAL_DIMENSION = new Dimension(
		257, 96);

	public static final Dimension CARD_1U_DIMENSION = new Dimension(905,80);


    public static final Point CARD_VERTICAL_MODEL_LOCATION = new Point(2, 246);

    public static final Point CARD_HORIZONTAL_MODEL_LOCATION = new Point(246,
		5);

	public static final Point CARD_1U_MODEL_LOCATION = new Point(791, 25);

    public static final Dimension CARD_VERTICAL_MODEL_SIZE = new Dimension(41,
		8);

    /**
     * The horizontal label size swaps the vertical one, 41x8 becoming 8x41, to match a card turned
     * on its side.
     */
    public static final Dimension CARD_HORIZONTAL_MODEL_SIZE = new Dimension(8,
		41);

	public static final Dimension CARD_1U_MODEL_SIZE = new Dimension(30, 6);

    public static final Point NMS_VERTICAL_SYSTEM_LED_LOCATION = new Point(9,
		48);

    public static final Point NMS_HORIZONTAL_SYSTEM_LED_LOCATION = new Point(
		48, 28);

    public static final Point NMS_VERTICAL_PS_MAIN_LED_LOCATION = new Point(9,
		82);

    public static final Point NMS_HORIZONTAL_PS_MAIN_LED_LOCATION = new Point(
		82, 28);

    public static final Point NMS_VERTICAL_PS_SEC_LED_LOCATION = new Point(29,
		82);

    public static final Point NMS_HORIZONTAL_PS_SEC_LED_LOCATION = new Point(
		82, 8);

    public static final Point NMS_VERTICAL_IN_BAND_LED_LOCATION = new Point(9,
		125);

    public static final Point NMS_HORIZONTAL_IN_BAND_LED_LOCATION = new Point(
		125, 28);

    public static final Point NMS_VERTICAL_OUT_BAND_LED_LOCATION = new Point(
		29, 125);

    public static final Point NMS_HORIZONTAL_OUT_BAND_LED_LOCATION = new Point(
		125, 8);

	public static final Point STACK_PS_MAIN_LED_LOCATION = new Point(805,
		54);

	public static final Point STACK_PS_SEC_LED_LOCATION = new Point(805,
		65);

	public static final Point STACK_MASTER_LED_LOCATION = new Point(850,
		54);

	public static final Point STACK_SLAVE_LED_LOCATION = new Point(850,
		65);

    /**
     * Every LED is 11x11 in every direction; only its image file changes with the direction.
     */
    public static final Dimension LED_SIZE = new Dimension(11, 11);
}
