/*
 * Shows received events in a read-only, sortable table inside a fixed-size window. Two table
 * models back it: eventsDM holds every event, and filteredDM holds those matching the current
 * filter. The constructor picks a six- or eight-column layout from the chassis type, builds both
 * models and fills eventsDM from the main window's event list. updateData appends new events, and
 * setFilter swaps which model the table shows. A non-null filterCriteria marks filteredDM as the
 * model on screen, and the Ack. handler relies on that to read its selected rows.
 */
package com.evnovan.ui.events;

import com.jalvetec.ui.table.SortButtonRenderer;
import com.jalvetec.ui.table.SortableTableModel;
import com.jalvetec.ui.table.WSnumberedString;
import com.jalvetec.ui.table.WSseverityString;
import com.evnovan.WizViewLoader;
import com.evnovan.globals.EvnovanGlobals;
import com.evnovan.globals.EvnovanMibConstants;
import com.evnovan.ui.main.EvnovanMain;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class EventsFrame extends JFrame {

   /**
    * Source of the event list used to fill and refilter the table, and the receiver of each
    * acknowledgement.
    */
   EvnovanMain main;
   int chassisType;
   /**
    * Null while no filter is set; when non-null the table shows filteredDM and withinFilter tests
    * events against these values.
    */
   FilterCriteria filterCriteria;
   /**
    * Only the first element is read here, for the title; the whole array is passed to the filter
    * dialog.
    */
   String[] ipAddress;

   JScrollPane eventsScrollPane = new JScrollPane();
   JTable eventsTable = new JTable();
   JButton filterButton = new JButton();
   JButton closeButton = new JButton();
   JButton ackButton = new JButton();

   EventsFilterDialog filterDialog;
   /**
    * One renderer instance is shared by every header column and by HeaderListener, so its pressed
    * and selected state spans the whole header.
    */
   SortButtonRenderer renderer;
   /**
    * Model index of the last sorted column, -1 until the first header click.
    */
   int sortCol;
   boolean isAscent;

   String[] mwHeaderStr = {"Sequence #", "Time", "Event Type", "Module Type",
                           "Slot/Stack #", "Port", "Severity", "Ack."};

   /**
    * Both width sets add up to 835 pixels, which fits inside the 855-pixel scroll pane.
    */
   int[] mwColumnWidth = {80, 185, 190, 90, 80, 80, 65, 65};

   String[] wlmHeaderStr = {"Sequence #", "Time", "Event Type",
                           "Port", "Severity", "Ack."};

   int[] wlmColumnWidth = {100, 210, 215, 110, 100, 100};

   /**
    * Point at one of the two layouts above, chosen once in the constructor; every column rebuild
    * indexes columnWidth by position in headerStr, so the paired arrays must stay the same length.
    */
   String[] headerStr;
   int[] columnWidth;

   //used to show all the received events
   SortableTableModel eventsDM;

   //used only to show a subset of events as specified in the filterCriteria
   SortableTableModel filteredDM;

   /**
    * Lets the first buildTableData call install the data vector and column renderers, while later
    * calls only replace rows.
    */
   boolean eventsTableInitialized = false;

   public EventsFrame(EvnovanMain main, int accessLevel, int chassisType,
                      String[] ipAddress) {
      renderer = new SortButtonRenderer();
      sortCol = -1;
      filterCriteria = null;

      this.main = main;
      this.chassisType = chassisType;
      this.ipAddress = ipAddress;

      setVisible(false);
      setResizable(false);
      setTitle("Event Log [" + ipAddress[0] + "]");
      getContentPane().setLayout(null);
      Insets insets = WizViewLoader.FRAME_INSETS;
      // Width adds the left and right frame insets to 877 pixels; height adds only the bottom
      // inset to 510.
      setSize(877 + insets.left + insets.right, 510 + insets.bottom);
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      // Centers the frame: a frame 877 pixels wide on a 1280-pixel screen gets x = (1280 - 877) /
      // 2 = 201 after integer division.
      setLocation((screenSize.width - this.getSize().width) / 2,
                  (screenSize.height - this.getSize().height) / 2);

      SymAction lSymAction = new SymAction();
      eventsScrollPane.setOpaque(true);
      eventsScrollPane.setBounds(10, 10, 855, 435);
      getContentPane().add(eventsScrollPane);
      // With auto-resize off the columns keep the widths from columnWidth, and the scroll pane
      // scrolls sideways if they exceed it.
      eventsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      eventsTable.setBounds(0, 0, 0, 0);
      eventsScrollPane.getViewport().add(eventsTable);
      ackButton.setText("Ack.");
      ackButton.setActionCommand("Filter...");
      ackButton.setFont(new Font("Dialog", Font.PLAIN, 12));
      ackButton.setBounds(105, 455, 80, 25);
      getContentPane().add(ackButton);
      filterButton.setText("Filter...");
      filterButton.setActionCommand("Filter...");
      filterButton.setFont(new Font("Dialog", Font.PLAIN, 12));
      filterButton.setBounds(10, 455, 80, 25);
      getContentPane().add(filterButton);
      closeButton.setText("Close");
      closeButton.setActionCommand("Close");
      closeButton.setFont(new Font("Dialog", Font.PLAIN, 12));
      closeButton.setBounds(785, 455, 80, 25);
      getContentPane().add(closeButton);

      // SymAction picks the handler by comparing the event source with each button, so the action
      // commands set above play no part in dispatch.
      filterButton.addActionListener(lSymAction);
      closeButton.addActionListener(lSymAction);
      ackButton.addActionListener(lSymAction);

      try {
         // A failure to set the icon is ignored; the frame works without it.
         setIconImage(WizViewLoader.ICON_IMAGE);
      }
      catch (Exception e) {}

      // Made once here; filterButton only shows this same instance again.
      filterDialog = new EventsFilterDialog(this, chassisType, ipAddress);

      JTableHeader th = eventsTable.getTableHeader();
      // A header click sorts whichever model the table shows at that moment, eventsDM or
      // filteredDM.
      th.addMouseListener(new HeaderListener(th, renderer));

      // These chassis types get the six-column layout without module and slot columns; every other
      // type gets the eight-column one. buildTableRow repeats the same test, so both lists must
      // match.
      if (chassisType == EvnovanGlobals.WIZ_560 ||
          chassisType == EvnovanGlobals.WIZ_640 ||
          chassisType == EvnovanGlobals.WIZ_660 ||
          chassisType == EvnovanGlobals.WIZ_520 ||
          chassisType == EvnovanGlobals.WIZ_220 ||
          chassisType == EvnovanGlobals.WIZ_525) {
         headerStr = wlmHeaderStr;
         columnWidth = wlmColumnWidth;
         // Column classes line up with wlmHeaderStr: sequence, time, event type, port, severity,
         // ack. Cells can't be edited from the table, but setValueAt stays open to code, which the
         // Ack. handler uses to write "Yes".
         eventsDM = new SortableTableModel() {
            public Class getColumnClass(int columnIndex) {
               Class c = null;

               switch (columnIndex) {
                  case 0:
                     c = Integer.class;
                     break;
                  case 1:
                     c = Date.class;
                     break;
                  case 2:
                     c = String.class;
                     break;
                  case 3:
                     c = WSnumberedString.class;
                     break;
                  case 4:
                     c = WSseverityString.class;
                     break;

                  case 5:
                     c = String.class;
                     break;
                  default:
                     c = Object.class;

                     break;
               }
               return c;
            }

            public boolean isCellEditable(int row, int col) {
               return false;
            }

            public void setValueAt(Object aValue, int row, int column) {
               super.setValueAt(aValue, row, column);
            }
         };
         // Same column classes as eventsDM, so both models sort and render alike when swapped onto
         // the table.
         filteredDM = new SortableTableModel() {
            public Class getColumnClass(int columnIndex) {
               Class c = null;

               switch (columnIndex) {
                  case 0:
                     c = Integer.class;
                     break;
                  case 1:
                     c = Date.class;
                     break;
                  case 2:
                     c = String.class;
                     break;
                  case 3:
                     c = WSnumberedString.class;
                     break;
                  case 4:
                     c = WSseverityString.class;
                     break;

                  case 5:
                     c = String.class;
                     break;
                  default:
                     c = Object.class;

                     break;
               }
               return c;
            }

            public boolean isCellEditable(int row, int col) {
               return false;
            }

            public void setValueAt(Object aValue, int row, int column) {
               super.setValueAt(aValue, row, column);
            }
         };
      }
      else {
         headerStr = mwHeaderStr;
         columnWidth = mwColumnWidth;
         // Column classes line up with mwHeaderStr, adding module type as text and slot as a
         // numbered string before port.
         eventsDM = new SortableTableModel() {
            public Class getColumnClass(int columnIndex) {
               Class c = null;

               switch (columnIndex) {
                  case 0:
                     c = Integer.class;
                     break;
                  case 1:
                     c = Date.class;
                     break;
                  case 2:
                     c = String.class;
                     break;
                  case 3:
                     c = String.class;
                     break;
                  case 4:
                     c = WSnumberedString.class;
                     break;
                  case 5:
                     c = WSnumberedString.class;
                     break;
                  case 6:
                     c = WSseverityString.class;
                     break;

                  case 7:
                     c = String.class;
                     break;
                  default:
                     c = Object.class;

                     break;
               }
               return c;
            }

            public boolean isCellEditable(int row, int col) {
               return false;
            }

            public void setValueAt(Object aValue, int row, int column) {
               super.setValueAt(aValue, row, column);
            }
         };
         // Mirrors the eventsDM just above, for the filtered rows.
         filteredDM = new SortableTableModel() {
            public Class getColumnClass(int columnIndex) {
               Class c = null;

               switch (columnIndex) {
                  case 0:
                     c = Integer.class;
                     break;
                  case 1:
                     c = Date.class;
                     break;
                  case 2:
                     c = String.class;
                     break;
                  case 3:
                     c = String.class;
                     break;
                  case 4:
                     c = WSnumberedString.class;
                     break;
                  case 5:
                     c = WSnumberedString.class;
                     break;
                  case 6:
                     c = WSseverityString.class;
                     break;

                  case 7:
                     c = String.class;
                     break;
                  default:
                     c = Object.class;

                     break;
               }
               return c;
            }

            public boolean isCellEditable(int row, int col) {
               return false;
            }

            public void setValueAt(Object aValue, int row, int column) {
               super.setValueAt(aValue, row, column);
            }
         };
      }

      eventsTable.setModel(eventsDM);
      eventsTable.setSelectionBackground(Color.blue);
      eventsTable.setSelectionForeground(Color.white);

      // Pressing Enter in the frame triggers Close.
      this.getRootPane().setDefaultButton(closeButton);

      // An access level of 1 or more allows acknowledging; lower levels get the button disabled.
      if (accessLevel >= 1) {
         ackButton.setEnabled(true);
      }
      else {
         ackButton.setEnabled(false);
      }

      // First call, so it takes the initializing branch of buildTableData.
      buildTableData(main.getEventsList());
   }

   /**
    * Turns one event into a row laid out to match headerStr. The array always has eight slots; the
    * six-column layout fills only the first six. Column 0 holds a Long, which rowOf and the Ack.
    * handler cast back when matching sequence numbers.
    */
   Object[] buildTableRow(EventData newEvent) {
      Object[] rowData = new Object[8];
      rowData[0] = new Long(newEvent.seqID);
      rowData[1] = newEvent.time;
      rowData[2] = new String(newEvent.eventType);

      if (chassisType == EvnovanGlobals.WIZ_560 ||
          chassisType == EvnovanGlobals.WIZ_640 ||
          chassisType == EvnovanGlobals.WIZ_660 ||
          chassisType == EvnovanGlobals.WIZ_520 ||
          chassisType == EvnovanGlobals.WIZ_220 ||
          chassisType == EvnovanGlobals.WIZ_525) {
         // A port of -1 shows as an empty cell; portNo -1 becomes "" while 3 becomes "3".
         String port = new Integer(newEvent.portNo).toString();
         if (port.equals("-1")) {
            port = "";
         }
         rowData[3] = new String(port);

         // Severity is one-based here: severity 1 reads SEVERITY_NAMES[0].
         rowData[4] = new String(EvnovanMibConstants.SEVERITY_NAMES[ (newEvent.
               severity - 1)]);

         // Starts from the first ack label and switches to TRAP_ACK_STATUS[ackStatus - 1] when
         // that index exists; ackStatus 2 reads index 1, while 0 gives index -1, throws, and keeps
         // the first label.
         String ackStatus = EvnovanMibConstants.TRAP_ACK_STATUS[0];
         try {
            ackStatus = EvnovanMibConstants.TRAP_ACK_STATUS[ (newEvent.ackStatus -
                  1)];
         }
         catch (Exception e) {}
         rowData[5] = new String(ackStatus);
      }
      else {
         rowData[3] = new String(newEvent.moduleType);

         // A slot of -1 also shows as an empty cell, as the port does below.
         String slot = new Integer(newEvent.slotNo).toString();
         if (slot.equals("-1")) {
            slot = "";
         }
         rowData[4] = new String(slot);

         String port = new Integer(newEvent.portNo).toString();
         if (port.equals("-1")) {
            port = "";
         }
         rowData[5] = new String(port);

         rowData[6] = new String(EvnovanMibConstants.SEVERITY_NAMES[ (newEvent.
               severity - 1)]);

         String ackStatus = EvnovanMibConstants.TRAP_ACK_STATUS[0];
         try {
            ackStatus = EvnovanMibConstants.TRAP_ACK_STATUS[ (newEvent.ackStatus -
                  1)];
         }
         catch (Exception e) {}
         rowData[7] = new String(ackStatus);
      }

      return rowData;
   }

   /**
    * Rebuilds eventsDM from the whole list. The first call sets the data vector with headers, then
    * installs the header renderer, widths and cell renderer on each column; later calls keep those
    * columns and swap only the rows.
    */
   void buildTableData(Vector events) {
      Object[][] tableData = new Object[events.size()][8];

      for (int i = 0; i < events.size(); i++) {
         EventData newEvent = (EventData) events.elementAt(i);
         tableData[i] = buildTableRow(newEvent);
      }

      if (!eventsTableInitialized) {
         eventsDM.setDataVector(tableData, headerStr);
         TableColumnModel tcm = eventsTable.getColumnModel();
         for (int i = 0, n = headerStr.length; i < n; i++) {
            tcm.getColumn(i).setHeaderRenderer(renderer);
            tcm.getColumn(i).setWidth(columnWidth[i]);
            tcm.getColumn(i).setPreferredWidth(columnWidth[i]);
         }

         eventsTableCellRenderer render = new eventsTableCellRenderer();
         render.setBackground(Color.lightGray);
         for (int i = 0, n = headerStr.length; i < n; i++) {
            eventsTable.getColumnModel().getColumn(i).setCellRenderer(render);
         }

         eventsTableInitialized = true;
      }
      else {
         // Detaching the table while rows are removed and added keeps it from reacting to each
         // row; the single fireTableDataChanged after reattaching refreshes it once.
         eventsDM.removeTableModelListener(eventsTable);
         int rows = eventsDM.getRowCount();
         for (int i = 0; i < rows; i++) {
            // Always removing index 0 empties the model one row at a time; three rows take three
            // removals at index 0.
            eventsDM.removeRow(0);
         }

         for (int k = 0; k < tableData.length; k++) {
            eventsDM.addRow(tableData[k]);
         }

         eventsDM.addTableModelListener(eventsTable);
         eventsDM.fireTableDataChanged();
         eventsTable.repaint();
         eventsScrollPane.repaint();
      }
   }

   void filterButton_actionPerformed(java.awt.event.ActionEvent event) {
      filterDialog.show();
   }

   void closeButton_actionPerformed(java.awt.event.ActionEvent event) {
      // Hides rather than disposes, so the models, filter and dialog stay in place for the next
      // showing.
      this.setVisible(false);
   }

   /**
    * Appends each event to eventsDM and, while a filter is set, also to filteredDM when it
    * matches; with no filter filteredDM is left untouched. The table stays attached, so each added
    * row notifies it separately.
    */
   public void updateData(Vector events) {
      for (int i = 0; i < events.size(); i++) {
         EventData newEvent = (EventData) events.elementAt(i);
         Object[] data = buildTableRow(newEvent);
         eventsDM.addRow(data);

         //check if the new row coming in qualifies the filter criteria
         if (filterCriteria != null) {
            if (withinFilter(newEvent)) {
               filteredDM.addRow(data);
            }
         }
      }
   }

   /**
    * Empties both models; filterCriteria is left as it is, so a set filter still governs later
    * updateData calls.
    */
   public void clearEventsTable() {
      eventsDM.removeTableModelListener(eventsTable);
      int rows = eventsDM.getRowCount();
      for (int i = 0; i < rows; i++) {
         eventsDM.removeRow(0);
      }
      filteredDM.removeAll();

      eventsDM.addTableModelListener(eventsTable);
      eventsDM.fireTableDataChanged();
      eventsTable.repaint();
      eventsScrollPane.repaint();

   }

   /**
    * Linear search for the row whose column-0 Long equals the sequence number; returns -1 when no
    * row does.
    */
   private int rowOf(SortableTableModel dm, long seqIndex) {
      for (int k = 0; k < dm.getRowCount(); k++)
         if ( ( (Long) dm.getValueAt(k, 0)).longValue() == seqIndex)
            return k;
      return -1;
   }

   /**
    * Acknowledges each selected row. It marks the row's Ack. cell "Yes" in the model on screen,
    * and also in eventsDM while a filter is set, then calls main.ackEvent with the row's sequence
    * number. The frame stays disabled for the whole loop and the selection is cleared afterwards.
    */
   void ackButton_actionPerformed(java.awt.event.ActionEvent event) {
      int rows[] = eventsTable.getSelectedRows();
      this.setEnabled(false);
      // take the sequence numbers first: the table re-sorts as rows change
      long seqIndexes[] = new long[rows.length];
      for (int i = 0; i < rows.length; i++)
         seqIndexes[i] = ( (Long) (filterCriteria != null ? filteredDM : eventsDM).getValueAt(rows[i], 0)).longValue();
      for (int i = 0; i < rows.length; i++) {
         long seqIndex = 0;
         if (filterCriteria != null) {
            seqIndex = seqIndexes[i];
            //update the jtable
            int cols = eventsTable.getColumnCount();
            int j = 0;
            boolean exitFlag = false;
            // Looks up the column by its "Ack." header, which finds index 5 in the six-column
            // layout and 7 in the eight-column one.
            for (j = 0; j < cols && !exitFlag; j++) {
               if (filteredDM.getColumnName(j).equals("Ack.")) {
                  exitFlag = true;
                  filteredDM.setValueAt(new String("Yes"), rowOf(filteredDM, seqIndex), j);
               }
            }

            //also update the eventsDM
            exitFlag = false;
            // Finds the same sequence number in the full model and stops at the first match.
            for (int k = 0; k < eventsDM.getRowCount() && !exitFlag;
                 k++) {
               if ( ( (Long) eventsDM.getValueAt(k, 0)).longValue() == seqIndex) {
                  exitFlag = true;
                  // The column loop's j++ runs once more after the flag is set, so j - 1 is the
                  // Ack. column found above; with Ack. at 5, j ends at 6. Both models use
                  // headerStr, so that index holds in eventsDM too.
                  eventsDM.setValueAt(new String("Yes"), k, j - 1);
               }
            }
         }
         else {
            // Without a filter eventsDM is the model on screen, so one write covers it.
            seqIndex = seqIndexes[i];

            //First update the JTable
            int cols = eventsTable.getColumnCount();
            int j = 0;
            boolean exitFlag = false;
            for (j = 0; j < cols && !exitFlag; j++) {
               if (eventsDM.getColumnName(j).equals("Ack.")) {
                  exitFlag = true;

                  eventsDM.setValueAt(new String("Yes"), rowOf(eventsDM, seqIndex), j);
               }
            }
         }

         // Sent for each row in turn, after its cell is marked.
         main.ackEvent(seqIndex);

         // Pauses 150 ms after the 1st, 11th, 21st ack and every tenth one after that (i = 0, 10,
         // 20, ...), while the frame stays disabled.
         if (i % 10 == 0) {
            try {
               Thread.sleep(150);
            }
            catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

      this.setEnabled(true);

      eventsTable.clearSelection();
   }

   /**
    * Routes each click by comparing its source with the three buttons; any other source does
    * nothing.
    */
   class SymAction implements java.awt.event.ActionListener {
      public void actionPerformed(java.awt.event.ActionEvent event) {
         Object object = event.getSource();

         if (object == filterButton) {
            filterButton_actionPerformed(event);
         }
         else if (object == closeButton) {
            closeButton_actionPerformed(event);
         }
         else if (object == ackButton) {
            ackButton_actionPerformed(event);
         }
      }
   }

   /*
      Automatic ordering implementation
    */

   class HeaderListener
         extends MouseAdapter {
      JTableHeader header;
      SortButtonRenderer renderer;

      HeaderListener(JTableHeader header, SortButtonRenderer renderer) {
         this.header = header;
         this.renderer = renderer;
      }

      /**
       * Sorts only when the points 4 pixels left and right of the press fall in the same column,
       * so presses within 4 pixels of a column edge do not sort. The column found is a view index;
       * sortByColumn gets it converted to a model index, while the renderer keeps the view index.
       */
      public void mousePressed(MouseEvent e) {
         int col = header.columnAtPoint(e.getPoint());

         //experiment to see if sorting allowed at this point
         Point pt = new Point(e.getPoint().x + 4, e.getPoint().y);
         int col1 = header.columnAtPoint(pt);

         pt = new Point(e.getPoint().x - 4, e.getPoint().y);
         int col2 = header.columnAtPoint(pt);

         if (col == col2 && col == col1) {

            sortCol = header.getTable().convertColumnIndexToModel(col);

            renderer.setPressedColumn(col);
            renderer.setSelectedColumn(col);
            header.repaint();

            if (header.getTable().isEditing()) {
               header.getTable().getCellEditor().stopCellEditing();
            }

            // A renderer state of 1 sorts ascending; any other state sorts descending.
            if (1 ==
                renderer.getState(col)) {
               isAscent = true;
            }
            else {
               isAscent = false;
            }
            ( (SortableTableModel) header.getTable().getModel()).sortByColumn(
                  sortCol, isAscent);
         }
      }

      public void mouseReleased(MouseEvent e) {
         // Clears the pressed look set in mousePressed; the selected column stays marked.
         renderer.setPressedColumn( -1);
         header.repaint();
      }
   }

   /**
    * Values of one filter; each apply flag says whether its value is tested, and ack and unack are
    * each checked on their own.
    */
   private class FilterCriteria {
      boolean applyDate;
      Calendar from;
      Calendar to;
      boolean ack;
      boolean unack;
      boolean applySeverity;
      int severity;
      boolean applySlot;
      int slot;
      boolean applyPort;
      int port;

      public FilterCriteria(boolean applyDate, Calendar from, Calendar to,
                            boolean ack, boolean unack, boolean applySeverity,
                            int severity, boolean applySlot, int slot,
                            boolean applyPort, int port) {
         this.applyDate = applyDate;
         this.from = from;
         this.to = to;
         this.ack = ack;
         this.unack = unack;
         this.applySeverity = applySeverity;
         this.severity = severity;
         this.applySlot = applySlot;
         this.slot = slot;
         this.applyPort = applyPort;
         this.port = port;
      }
   }

   public void setFilter(boolean applyDate, Calendar from, Calendar to, boolean ack, boolean unack,
                    boolean applySeverity, int severity, boolean applySlot, int slot, boolean applyPort, int port) {

      // With all six flags off nothing would be tested, so the filter is dropped and the full
      // model goes back on screen; date, severity, slot and port values count only when their
      // flags are set.
      if(!applyDate && !ack && !unack && !applySeverity && !applySlot && !applyPort) {
         // unset filter
         filterCriteria = null;
         // JTable rebuilds its columns from the new model when it auto-creates columns, which is
         // the default, so the header renderer, widths and cell renderer must be set again after
         // each swap.
         eventsTable.setModel(eventsDM);
         TableColumnModel tcm = eventsTable.getColumnModel();
         for (int i = 0, n = headerStr.length; i < n; i++) {
            tcm.getColumn(i).setHeaderRenderer(renderer);
            tcm.getColumn(i).setWidth(columnWidth[i]);
            tcm.getColumn(i).setPreferredWidth(columnWidth[i]);
         }
         eventsTableCellRenderer render = new eventsTableCellRenderer();
         render.setBackground(Color.lightGray);
         for (int i = 0, n = headerStr.length; i < n; i++) {
            eventsTable.getColumnModel().getColumn(i).setCellRenderer(render);
         }
         eventsTable.repaint();
      }
      else {
         // apply filter
         filterCriteria = new FilterCriteria(applyDate, from, to, ack, unack, applySeverity, severity, applySlot, slot, applyPort, port);

         //populate filtered table
         Vector events = new Vector();
         Vector eventList = main.getEventsList();

         for (int i = 0; i < eventList.size(); i++) {
            EventData event = (EventData)eventList.elementAt(i);
            if (withinFilter(event)) {
               events.addElement(event);
            }
         }

         //objects for filteredDM
         Object[][] tableData = new Object[events.size()][8];
         for(int j=0;j<events.size();j++) {
            EventData newEvent = (EventData)events.elementAt(j);
            tableData[j] = buildTableRow(newEvent);
         }
         // Replaces filteredDM's rows and headers in one call before it goes onto the table.
         filteredDM.setDataVector(tableData, headerStr);

         eventsTable.setModel(filteredDM);
         TableColumnModel tcm = eventsTable.getColumnModel();
         for (int i = 0, n = headerStr.length; i < n; i++) {
            tcm.getColumn(i).setHeaderRenderer(renderer);
            tcm.getColumn(i).setWidth(columnWidth[i]);
            tcm.getColumn(i).setPreferredWidth(columnWidth[i]);
         }
         eventsTableCellRenderer render = new eventsTableCellRenderer();
         render.setBackground(Color.lightGray);
         for (int i = 0, n = headerStr.length; i < n; i++) {
            eventsTable.getColumnModel().getColumn(i).setCellRenderer(render);
         }
         eventsTable.repaint();
      }
   }

   /**
    * Returns true only when every criterion whose flag is set holds; a criterion with its flag off
    * always passes. Needs filterCriteria non-null, which both callers ensure. Slot, port and
    * severity match the chosen value plus one: a filter severity of 0 matches events with severity
    * 1. Ack needs ackStatus 2 and unack needs 1, so with both set no event passes. The date range
    * includes both ends.
    */
   private boolean withinFilter(EventData event) {
      if( (filterCriteria.applySlot && event.slotNo==filterCriteria.slot+1) || !filterCriteria.applySlot) {
         if( (filterCriteria.applyPort && event.portNo==filterCriteria.port+1) || !filterCriteria.applyPort) {
            if( (filterCriteria.applySeverity && event.severity==filterCriteria.severity+1) || !filterCriteria.applySeverity) {
               if( (filterCriteria.ack && event.ackStatus==2) || !filterCriteria.ack ) {
                  if( (filterCriteria.unack && event.ackStatus==1) || !filterCriteria.unack ) {
                    if( (filterCriteria.applyDate && !event.time.before(filterCriteria.from.getTime()) && !event.time.after(filterCriteria.to.getTime())) || !filterCriteria.applyDate ) {
                        return true;
                    }
                  }
               }
            }
         }
      }
      return false;
   }

}
