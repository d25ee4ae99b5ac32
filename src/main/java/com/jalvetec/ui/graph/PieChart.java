package com.jalvetec.ui.graph;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * <p>
 * Description: This class is used to display a Pie-Chart
 * </p>
 */

public class PieChart extends JPanel {

	/**
	 * The chart always starts at the panel's top-left corner.
	 */
	private int piex = 0;
	private int piey = 0;
	private int cwidth;
	private int cheight;

	/* Local Vars */
	private int numslices = 0;
	/* Start angles of the slices */
	private int[] slicepoint;
	private int[] sliceangle;
	private Color[] slicecolor;

	public PieChart() {
		super();
	}

	/**
	 * Set the Number of Slices to Draw
	 */
	public void setNumslices(int slices) {
		this.numslices = slices;
		// Setting the count replaces all three arrays, so slices set before are lost; new angles
		// start at 0 and new colors at null until set.
		slicepoint = new int[numslices];
		sliceangle = new int[numslices];
		slicecolor = new Color[numslices];
	}

	/**
	 * Get the Number of allocated Slices
	 */
	public int getNumslices() {
		return this.numslices;
	}

	/**
	 * Set the start angle of a slice.
	 */
	public void setSlicepoint(int slice, int value) {
		slicepoint[slice] = value;
	}

	/**
	 * Get the start angle of a slice
	 */
	public int getSlicepoint(int slice) {
		return slicepoint[slice];
	}

	/**
	 * Set the start angles of all slices
	 */
	public void setSlicepoint(int[] points) {
		// Replacing the array leaves numslices unchanged; paint reads numslices entries, so the
		// array must hold at least that many.
		slicepoint = points;
	}    

	/**
	 * Get the start angles of all slices
	 */
	public int[] getSlicepoint() {
		return slicepoint;
	}

	/**
	 * Set the arc angle of a slice.
	 */
	public void setSliceangle(int slice, int value) {
		sliceangle[slice] = value;
	}

	/**
	 * Get the arc angle of a slice
	 */
	public int getSliceangle(int slice) {
		return sliceangle[slice];

	}

	/**
	 * Set the arc angles of all slices
	 */
	public void setSliceangle(int[] points) {
		sliceangle = points;
	}        

	/**
	 * Get the arc angles of all slices
	 */
	public int[] getSliceangle() {
		return sliceangle;
	}    

	/**
	 * Set the Color for a Slice
	 */
	public void setSlicecolor(int slice, Color color) {
		slicecolor[slice] = color;
	}

	/**
	 * Get the Color of a Slice
	 */
	public Color getSlicecolor(int slice) {
		return slicecolor[slice];
	}

	/**
	 * Set the Colors of all Slices
	 */
	public void setSlicecolor(Color[] colors) {
		slicecolor = colors;
	}

	/**
	 * Get the Colors of all Slices
	 */
	public Color[] getSlicecolor() {
		return slicecolor;
	}

	/**
	 * Resize the Graph
	 */
	public void resize() {

		// One pixel less than the bounds in each direction, e.g. a 200 x 100 panel gives a 199 x
		// 99 oval.
		cwidth = getBounds().width - 1;
		cheight = getBounds().height - 1;

	}

	/**
	 * Disabled Chart - draw a single full gray slice
	 */
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (!enabled) {
			// The earlier slice data are replaced, and enabling the chart again does not restore
			// them.
			setNumslices(1);
			setSlicecolor(0, Color.lightGray);
			setSlicepoint(0, 0);
			setSliceangle(0, 360);
		}
	}

	public void update(Graphics g) {
		paint(g);
	}

	public void paint(Graphics g) {

		/* Calculate Resize */
		resize();

		// Slices are filled in array order, so a later slice covers an earlier one where they
		// overlap. Angles are in degrees as fillArc takes them: 0 at three o'clock,
		// counter-clockwise.
		for (int z = 0; z < numslices; z++) {
			g.setColor(slicecolor[z]);
			g.fillArc(piex, piey, cwidth, cheight, slicepoint[z], sliceangle[z]);
		}

	}

}
