package com.evnovan.ui.events;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The renderer for the events table cells.  This will allow us custom
 * control over which cells are rendered in which colors.
 */
class eventsTableCellRenderer extends DefaultTableCellRenderer
{
    /** The method called to draw the individual table cell */
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row, int column)
    {
        // Ask the parent class to get us the component
        Component c = super.getTableCellRendererComponent(table, value,
            isSelected, hasFocus, row, column);

        // Determine an appropriate text color
        Color color = Color.black;
        // This value is used when the table has no "Severity" column, and it gives the default
        // colors.
        String severity = "Notify";
        // Minor, Major and Critical rows keep their alarm color even when selected. Only other
        // rows turn white.
        if (isSelected)
             color = Color.white;

        // Determine the severity
        int count = table.getColumnCount();
        // Columns are found by their header text, so renaming "Severity" or "Ack." stops the
        // coloring. The matched cell value must not be null.
        for (int i = 0; i < count; i++)
        {
            String colName = table.getColumnName(i);
            if (colName.equals("Severity"))
                severity = table.getValueAt(row, i).toString();
        }

        // Set the alarm text color
        if (severity.equals("Minor"))
            color = Color.yellow;
        else if (severity.equals("Major") || severity.equals("Critical"))
            color = Color.red;
        c.setForeground(color);

        // Determine the acknowledge state
        String ackValue = "No";
        for (int i = 0; i < count; i++)
        {
            String colName = table.getColumnName(i);
            if (colName.equals("Ack."))
                ackValue = table.getValueAt(row, i).toString();
        }

        // Determine the background color
        Color bcolor = Color.gray;
        // Any value other than "No" counts as acknowledged.
        if (ackValue.equals("No"))
            bcolor = Color.gray;
        else
            bcolor = Color.lightGray;
        // Selected rows keep the selection background set by the parent class.
        if (!isSelected)
            c.setBackground(bcolor);

        // Return the component
        return (c);
    }
}
