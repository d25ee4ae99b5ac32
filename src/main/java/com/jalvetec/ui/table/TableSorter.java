/*
 * Reorders a SortableTableModel's rows by one column without moving its data: it snapshots that
 * column's values and permutes the model's own index array alongside them. sort() gets the index
 * array, caches the column, then runs a quicksort that mirrors every index swap in cachedColumn,
 * so position i of both arrays always refers to the same row. compareItems picks a comparison from
 * the column class, sorting nulls first. The model's sortByColumn creates one sorter and calls
 * sort, so cachedColumn and columnClass belong to the most recent sort only.
 */
package com.jalvetec.ui.table;

import java.util.Date;

/**
 * <p>
 * Description: This class is used to compare the data in a table.
 * </p>
 */
public class TableSorter {
    /**
     * The model whose rows are read and whose index array is permuted in place.
     */
    SortableTableModel model;
    /**
     * Snapshot of the sorted column, kept aligned position by position with the index array being
     * sorted.
     */
    Object[]           cachedColumn;
    /**
     * Class the model reports for the sorted column; it chooses the comparison in compareItems.
     */
    Class              columnClass;
    
    public TableSorter(SortableTableModel Model) {
        this.model = Model;
    }

    /**
     * Selection-style sort: for each position, any later row that compares lower (order true) or
     * higher (order false) is swapped in at once, swapping cachedColumn in step.
     */
    public void old_sort(int index, boolean order) {
        reloadCache(index);

        int rows = model.getRowCount();
        int[] lindex = model.getIndexes();
    
        if (order) {
            for (int scan = 0; scan < (rows - 1); scan++) {
                int low = scan;
    
                for (int j = scan + 1; j < rows; j++) {
                    if (compare(index, j, scan) < 0) {
                        low = j;
    
                        int tmp = lindex[scan];
                        lindex[scan] = lindex[low];
                        lindex[low] = tmp;
                        Object tmpObj = cachedColumn[scan];
                        cachedColumn[scan] = cachedColumn[low];
                        cachedColumn[low] = tmpObj;
                    }
                }
            }
        } else {
            for (int scan = 0; scan < (rows - 1); scan++) {
                int high = scan;
    
                for (int j = scan + 1; j < rows; j++) {
                    if (compare(index, j, scan) > 0) {
                        high = j;
    
                        int tmp = lindex[scan];
                        lindex[scan] = lindex[high];
                        lindex[high] = tmp;
                        Object tmpObj = cachedColumn[scan];
                        cachedColumn[scan] = cachedColumn[high];
                        cachedColumn[high] = tmpObj;
                    }
                }
            }
        }
	}

    /** This is a recursive Quick Sort algorithm, based on the algorithm by C.A.R Hoare */
    public void sort(int index, boolean order) {
        int rows = model.getRowCount();

        if (rows > 0) {
            // This is the model's own index array, reset to 0..rows-1, so permuting it changes the
            // row order the model shows; fetching it before reloadCache means the cache reads rows
            // in stored order and cachedColumn[i] matches workIndexes[i].
            int[] workIndexes = model.getIndexes();
            reloadCache(index);

            try {
                // When order is false the ascending routine runs; when true, the descending one.
                if (!order) {
                    Qsort_recursive_asc(index, workIndexes, 0, rows - 1);
                } else {
                    Qsort_recursive_des(index, workIndexes, 0, rows - 1);
                }
            } catch (Exception e) {
                // Ignore
            }
        }
    }

    /** Sort in ascending order */
    void Qsort_recursive_asc(int index, int[] workIndexes, int left, int right) throws Exception {
        int s = left;
        int t = right;

        if (s >= t) {
            return;
        }

        // Two rows are ordered by one comparison and a possible swap, with no partitioning.
        if (s == (t - 1)) {
            if (compare(index, s, t) > 0) {
    
                // Exchange workIndexes[left] and workIndexes[right]
                int temp = workIndexes[s];
                workIndexes[s] = workIndexes[t];
                workIndexes[t] = temp;
                Object objTmp = cachedColumn[s];
                cachedColumn[s] = cachedColumn[t];
                cachedColumn[t] = objTmp;
            }

            return;
        }

        // The middle element becomes the pivot and is moved to the right end; for left 0 and right
        // 4 that is position 2. Trace for cached values [3,1,2]: pivot 1 goes to the end giving
        // [3,2,1], s stays at 0, t drops to 0, the pivot is put at 0 giving [1,2,3], then the
        // range 1..2 needs no swap.
        int pivot = workIndexes[(s + t) / 2];
        workIndexes[(s + t) / 2] = workIndexes[t];
        workIndexes[t] = pivot;
        Object objCache = cachedColumn[(s + t) / 2];
        cachedColumn[(s + t) / 2] = cachedColumn[t];
        cachedColumn[t] = objCache;

        // s moves right past items not above the pivot and t moves left past items not below it; a
        // stuck pair is swapped, and the loop ends with s equal to t, where the pivot is then
        // placed.
        while (s < t) {
            while (compareItems(index, cachedColumn[s], objCache) <= 0 && s < t) {
                s++;
            }

            while (compareItems(index, objCache, cachedColumn[t]) <= 0 && s < t) {
                t--;
            }

            if (s < t) {
                // Exchange workIndexes[s] and workIndexes[t]
                int workval = workIndexes[s];
                workIndexes[s] = workIndexes[t];
                workIndexes[t] = workval;
                Object objTmp = cachedColumn[s];
                cachedColumn[s] = cachedColumn[t];
                cachedColumn[t] = objTmp;
            }
        }

        // Finally: swap the pivot to the center

        workIndexes[right] = workIndexes[t];
        workIndexes[t] = pivot;
        cachedColumn[right] = cachedColumn[t];
        cachedColumn[t] = objCache;

        // Now do remaining tree

        Qsort_recursive_asc(index, workIndexes, left, s - 1);
        // The pivot's slot t is final, so only the ranges on each side of it are sorted further.
        Qsort_recursive_asc(index, workIndexes, t + 1, right);
    }

    /** Sort in descending order */
    void Qsort_recursive_des(int index, int[] workIndexes, int left, int right) throws Exception {
        // Same steps as the ascending routine with every comparison reversed, so larger values
        // move to the front.
        int s = left;
        int t = right;

        if (s >= t) {
            return;
        }

        if (s == (t - 1)) {
            if (compare(index, s, t) < 0) {
                // Exchange workIndexes[left] and workIndexes[right]
                int temp = workIndexes[s];
                workIndexes[s] = workIndexes[t];
                workIndexes[t] = temp;
                Object objTmp = cachedColumn[s];
                cachedColumn[s] = cachedColumn[t];
                cachedColumn[t] = objTmp;
            }

            return;
        }

        int pivot = workIndexes[(s + t) / 2];
        workIndexes[(s + t) / 2] = workIndexes[t];
        workIndexes[t] = pivot;
        Object objCache = cachedColumn[(s + t) / 2];
        cachedColumn[(s + t) / 2] = cachedColumn[t];
        cachedColumn[t] = objCache;

        while (s < t) {
            while (compareItems(index, cachedColumn[s], objCache) >= 0 && s < t) {
                s++;
            }

            while (compareItems(index, objCache, cachedColumn[t]) >= 0 && s < t) {
                t--;
            }

            if (s < t) {
                // Exchange workIndexes[s] and workIndexes[t]
                int workval = workIndexes[s];
                workIndexes[s] = workIndexes[t];
                workIndexes[t] = workval;
                Object objTmp = cachedColumn[s];
                cachedColumn[s] = cachedColumn[t];
                cachedColumn[t] = objTmp;
            }
        }

        // Finally: swap the pivot to the center
        workIndexes[right] = workIndexes[t];
        workIndexes[t] = pivot;
        cachedColumn[right] = cachedColumn[t];
        cachedColumn[t] = objCache;

        // Now do remaining tree
        Qsort_recursive_des(index, workIndexes, left, s - 1);
        Qsort_recursive_des(index, workIndexes, t + 1, right);
    }

    /** Compare one table row with another */
    public int compare(int column, int row1, int row2) {
        // Rows here are positions in cachedColumn, not model row numbers, so this is only
        // meaningful after reloadCache.
        return compareItems(column, cachedColumn[row1], cachedColumn[row2]);
    }

    /**
     * Compare two cells of a column, according to the class of the column.
     */
    public int compareItems(int column, Object obj1, Object obj2) {
        // Check for null values
        if ((obj1 == null) && (obj2 == null)) {
            // Null counts as less than any value, so nulls come first in ascending order.
            return 0;
        }

        if (obj1 == null) {
            return -1;
        }

        if (obj2 == null) {
            return 1;
        }

        // Check if the column models a numeric value
        if (Number.class.isAssignableFrom(columnClass)) {
            // isAssignableFrom accepts every Number subclass, e.g. Integer and Double columns both
            // compare by their double values.
            return compare((Number) obj1, (Number) obj2);
        }

        /* Check if the column models a severity string */
        if (columnClass == WSseverityString.class) {
            return WSseverityString.compareStrings((String) obj1, (String) obj2);
        }

        // Check if the column models a normal string
        if (columnClass == String.class) {
            return ((String) obj1).compareTo((String) obj2);
        }

        // Check if the column models a date
        if (columnClass == Date.class) {
            return compare((Date) obj1, (Date) obj2);
        }

        // Check if the column models a boolean
        if (columnClass == Boolean.class) {
            return compare((Boolean) obj1, (Boolean) obj2);
        }

        // Check if the column models a numbered string
        if (columnClass == WSnumberedString.class) {
            return WSnumberedString.compareStrings((String) obj1, (String) obj2);
        }

      // Fallback for any other column class, including the Object.class that AbstractTableModel
      // reports by default: cells are compared by their toString text.
      return obj1.toString().compareTo(obj2.toString());

    }

    /** Compare two numbers. */
    public int compare(Number r1, Number r2) {
        // Integer 2 and Double 2.0 both become 2.0 and compare equal.
        double d1 = r1.doubleValue();
        double d2 = r2.doubleValue();

        if (d1 < d2) {
            return -1;
        }

        if (d1 > d2) {
            return 1;
        }

        return 0;
    }

    /** Compare two severities given as integer strings; non-numeric values count as 0 */
    public int compareSevirity(String s1, String s2) {
        // Each string is parsed as an int and anything that fails counts as 0, so "5" against
        // "abc" compares 5 with 0 and gives 1.
        double n1;

        try {
            n1 = Integer.parseInt(s1);
        } catch (Exception ee) {
            n1 = 0;
        }

        double n2;

        try {
            n2 = Integer.parseInt(s2);
        } catch (Exception ee) {
            n2 = 0;
        }

        if (n1 < n2) {
            return -1;
        }

        if (n1 > n2) {
            return 1;
        }

        return 0;
    }

    /** Compare two dates */
    public int compare(Date date1, Date date2) {
        long n1 = date1.getTime();
        long n2 = date2.getTime();

        if (n1 < n2) {
            return -1;
        } else if (n1 > n2) {
            return 1;
        } else {
            return 0;
        }
    }

    /** Compare two booleans */
    public int compare(Boolean bool1, Boolean bool2) {
        // False sorts before true; equal values give 0.
        boolean bool_1 = bool1.booleanValue();
        boolean bool_2 = bool2.booleanValue();

        if (bool_1 == bool_2) {
            return 0;
        } else if (bool_1) {
            return 1;
        } else {
            return -1;
        }
    }

    /** Drop an update the compare columns */
    public void reloadCache(int index) {
        // Cells are read through getValueAt, which maps rows through the model's current index
        // array.
        cachedColumn = new Object[model.getRowCount()];

        for (int scan = 0; scan < model.getRowCount(); scan++) {
            cachedColumn[scan] = model.getValueAt(scan, index);
        }

        // Stored with the cache so compareItems keeps using the class of the column that was
        // cached.
        columnClass = model.getColumnClass(index);
    }
}
