/*
 * One JCheckBox instance serves every cell: each call overwrites its selected and enabled state
 * from the cell value and returns itself.
 */
package com.jalvetec.ui.table;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * A table cell renderer that draws the selected state of the cell's
 * JCheckBox (or Boolean), centred, on the renderer's background.
 */
public class wsCheckBoxTableRenderer extends JCheckBox implements TableCellRenderer
{
    public wsCheckBoxTableRenderer()
    {
        setHorizontalAlignment(SwingConstants.CENTER);
        // Opaque, so the whole cell area is filled with the background instead of showing through.
        setOpaque(true);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column)
    {
        boolean selected = false;
        // A null table counts as enabled; a disabled table greys every cell.
        boolean enabled = table == null || table.isEnabled();
        if (value instanceof JCheckBox)
        {
            selected = ((JCheckBox) value).isSelected();
            // A JCheckBox value that is itself disabled greys its cell; a Boolean keeps the
            // table's enabled state, and null or any other value shows unchecked.
            enabled = enabled && ((JCheckBox) value).isEnabled();
        }
        else if (value instanceof Boolean)
            selected = ((Boolean) value).booleanValue();
        setSelected(selected);
        setEnabled(enabled);
        return this;
    }
}
