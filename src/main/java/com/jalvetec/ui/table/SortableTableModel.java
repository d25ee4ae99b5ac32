package com.jalvetec.ui.table;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * <p>
 * Description: This class is a wrapper around the default java table model. The aim of this class is to add
 * a sorting capability to the table data model. Any changes done to the data of the java table will cause the
 * data to be refreshed according to the last sorted column.
 * </p>
 */
public class SortableTableModel extends DefaultTableModel {
    /**
     * Maps a view row to a model row; null means model order. Rows at or past its length are used
     * as they are.
     */
    int[]           indexes;
    TableSorter     sorter;
    int             lastSortedColumn  = -1;
    boolean         isLastSortAscent  = false;
    boolean         isAutoSorted      = true;

    /**
     * Returns the value of the cell in the specified column and at the specified row.
     */
    @Override
    public synchronized Object getValueAt(int row, int column) {
        // Returned when the lookup throws, so the caller gets a plain Object instead of the
        // exception.
        Object result = new Object();

        int rowIndex = row;

        try {
            if ((indexes != null) && (row < indexes.length)) {
                rowIndex = indexes[row];
            }

            result = super.getValueAt(rowIndex, column);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Sets the value of the specified cell.
     */
    @Override
    public synchronized void setValueAt(Object value, int row, int column) {
        int rowIndex = row;

        if ((indexes != null) && (row < indexes.length)) {
            rowIndex = indexes[row];
        }

        super.setValueAt(value, rowIndex, column);

        // Only a change in the last sorted column can change the order, so only then are the rows
        // sorted again; this happens even with auto sort off.
        if (lastSortedColumn == column) {
            sortByColumn(lastSortedColumn, isLastSortAscent);
        }
    }

    /**
     * Removes a sigle row from the table.
     */
    @Override
    public synchronized void removeRow(int row) {
        int rowIndex = row;

        if ((indexes != null) && (row < indexes.length)) {
            rowIndex = indexes[row];
        }

        super.removeRow(rowIndex);

        if (lastSortedColumn > -1) {
            sortByColumn(lastSortedColumn, isLastSortAscent);
        }
    }

    /**
     * Removes all the rows from the table.
     */
    public synchronized void removeAll() {
        int rows = getRowCount();

        for (int scan = 0; scan < rows; scan++) {
            // Always removes the first row; the count is taken before the loop because getRowCount
            // shrinks with each removal.
            super.removeRow(0);
        }
        indexes = null; // the order of the removed rows goes with them

        if (lastSortedColumn > -1) {
            sortByColumn(lastSortedColumn, isLastSortAscent);
        }
    }

    /**
     * Replaces all the rows of the table; they are sorted according to the last sorted column.
     */
    @Override
    public synchronized void setDataVector(Vector dataVector, Vector columnIdentifiers) {
        indexes = null; // the order of the replaced rows goes with them
        super.setDataVector(dataVector, columnIdentifiers);

        if (lastSortedColumn > -1) {
            sortByColumn(lastSortedColumn, isLastSortAscent);
        }
    }

    /**
     * Adds a single row to the end of the table.
     */
    @Override
    public void addRow(Object[] columnItems) {
        super.addRow(columnItems);

        // A single row needs no sorting; rows are sorted only with auto sort on and some column
        // sorted before.
        if ((this.getRowCount() > 1) && isAutoSorted && (lastSortedColumn > -1)) {
            sortByColumn(lastSortedColumn, isLastSortAscent);
        }
    }

    /**
     * Inserts a single row at the specified position of the table.
     */
    @Override
    public void insertRow(int row, Object[] columnItems) {
        int rowIndex = row;

        if ((indexes != null) && (row < indexes.length)) {
            rowIndex = indexes[row];
        }

        super.insertRow(rowIndex, columnItems);

        if ((this.getRowCount() > 1) && isAutoSorted && (lastSortedColumn > -1)) {
            sortByColumn(lastSortedColumn, isLastSortAscent);
        }
    }

    /**
     * Updates a single row of the Sortable table; the sorted column comes last, as it re-sorts the rows.
     */
    public void setRow(int row, Object[] columnItems) {
        for (int scan = 0; scan < super.getColumnCount(); scan++) {
            // Setting the sorted column sorts the rows again, after which row may refer to a
            // different row.
            if (scan != lastSortedColumn) setValueAt(columnItems[scan], row, scan);
        }
        if (lastSortedColumn > -1) setValueAt(columnItems[lastSortedColumn], row, lastSortedColumn);
    }

    /**
     * Indicate if the auto Sort Option is ON or OFF
     */
    public void setAutoSortEnabled(boolean v) {
        isAutoSorted = v;

        if (isAutoSorted && (lastSortedColumn > -1)) {
            sortByColumn(lastSortedColumn, isLastSortAscent);
        }
    }

    /** Sorts the table acording to the specified column */
    public void sortByColumn(int column, boolean isAscent) {
        if (sorter == null) {
            sorter = new TableSorter(this);
        }

        sorter.sort(column, isAscent);
        // All listeners are told that every row changed, since any row may have moved.
        fireTableDataChanged();
        // Remembered so that later edits, removals and inserts can repeat this sort.
        lastSortedColumn = column;
        isLastSortAscent = isAscent;
    }

    public int[] getIndexes() {
        int rows = getRowCount();

        // A new array is made only when the row count changed; either way every entry is reset to
        // its own row, e.g. 3 rows give {0, 1, 2}.
        if ((indexes == null) || (indexes.length != rows)) {
            indexes = new int[rows];

            for (int scan = 0; scan < rows; scan++) {
                indexes[scan] = scan;
            }
        } else {
            for (int scan = 0; scan < rows; scan++) {
                indexes[scan] = scan;
            }
        }

        return indexes;
    }
}
