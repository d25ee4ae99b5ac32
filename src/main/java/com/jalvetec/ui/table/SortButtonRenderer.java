package com.jalvetec.ui.table;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * A table header renderer drawn as a button, which shows the sorted column
 * and its direction. State 1 is descending, 2 ascending (TableSorter), 0 not sorted.
 */
public class SortButtonRenderer extends JButton implements TableCellRenderer
{
    public static final int NONE = 0;
    public static final int DOWN = 1;
    public static final int UP = 2;

    int pushedColumn = -1;
    /**
     * Keyed by column Integer. It holds at most one entry, since setSelectedColumn clears it
     * before each put.
     */
    HashMap state = new HashMap();

    public SortButtonRenderer()
    {
        setMargin(new java.awt.Insets(0, 0, 0, 0));
        setHorizontalTextPosition(SwingConstants.LEFT);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column)
    {
        // The text is rebuilt on every call because one button draws every header cell. Otherwise
        // an arrow from one column would carry over to the next.
        setText(value == null ? "" : value.toString());
        String arrow = "";
        if (getState(column) == DOWN)
            arrow = " \u25bc";
        else if (getState(column) == UP)
            arrow = " \u25b2";
        setText(getText() + arrow);
        // Pressed and armed together draw the button held down. Both are reset for every other
        // column, since the component is shared.
        getModel().setPressed(column == pushedColumn);
        getModel().setArmed(column == pushedColumn);
        if (table != null)
            setFont(table.getTableHeader().getFont());
        return this;
    }

    /** The column drawn pressed; -1 for none. */
    public void setPressedColumn(int col)
    {
        pushedColumn = col;
    }

    /** Toggles the sort direction of the column and clears the others. */
    public void setSelectedColumn(int col)
    {
        // A negative index leaves the sort state as it was.
        if (col < 0)
            return;
        // A column that is unsorted or UP becomes DOWN, and only DOWN becomes UP. Clicks on one
        // column therefore go DOWN, UP, DOWN.
        int newState = (getState(col) == DOWN) ? UP : DOWN;
        state.clear();
        state.put(new Integer(col), new Integer(newState));
    }

    public int getState(int col)
    {
        Object value = state.get(new Integer(col));
        return value == null ? NONE : ((Integer) value).intValue();
    }
}
