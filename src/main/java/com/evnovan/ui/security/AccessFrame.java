/*
 * Shows a device's list of manager IP addresses in a read-only sortable table, and lets the user
 * ask for addresses to be added or deleted and for list filtering to be switched on or off. The
 * Add, Delete and checkbox handlers do not edit the table; they send requests through the
 * EvnovanMain instance. The table changes only when updateData is called, and the checkbox is set
 * from the device by updateAdminStatus. Clicking a row copies its address into the IP field so Add
 * or Delete can reuse it. The userChangedAdminStatus flag stops device status updates from
 * overwriting the checkbox while the user is confirming a change.
 */
package com.evnovan.ui.security;

import com.jalvetec.ui.table.SortButtonRenderer;
import com.jalvetec.ui.table.SortableTableModel;
import com.jalvetec.ui.text.IpVerify;
import com.jalvetec.ui.text.wsTextField;
import com.evnovan.WizViewLoader;
import com.evnovan.ui.main.EvnovanMain;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

//--- AccessFrame class ---//
public class AccessFrame extends JFrame {
	JScrollPane accessScrollPane = new JScrollPane();
	JTable accessTable = new JTable();
	
	wsTextField ipAddressField = new wsTextField(0, 3);
	JLabel ipAddressLabel = new JLabel();
	
	JCheckBox adminStatus = new JCheckBox("Enable access list");
	
	JButton addButton = new JButton();
	JButton deleteButton = new JButton();
	JButton closeButton = new JButton();
	
	SortButtonRenderer renderer = new SortButtonRenderer();
	/**
	 * Model index of the header column clicked last, or -1 before any click.
	 */
	int sortCol = -1;
	/**
	 * Sort direction for the clicked column; true when the renderer reports state 1 for it.
	 */
	boolean isAscent;
	
	/**
	 * headerStr and columnWidth are read with the same index in updateData, so the two arrays must
	 * have the same length.
	 */
	String[] headerStr = {"Number", "Manager IP Address"};
	int[] columnWidth = {135, 265};
	
	/**
	 * Created in the constructor and filled only by updateData.
	 */
	SortableTableModel accessDM;
	
	EvnovanMain main;
	
	/**
	 * False until the first updateData call. That call sets up the column renderers and widths;
	 * later calls change rows in place.
	 */
	boolean accessTableInitialized = false;
	/**
	 * True only while adminStatus_actionPerformed runs. During that time updateAdminStatus ignores
	 * the status the device reports.
	 */
	boolean userChangedAdminStatus = false;
	/**
	 * Suppresses the "changed in managed device" notice on the first status update, when the
	 * checkbox still has its initial unchecked value.
	 */
	boolean adminStatusFirstUpdate = true;

//--- AccessFrame Constructor ---//
	public AccessFrame(EvnovanMain m, int userLevel, String [] ipAddress) {
		main = m;
		
		// Only the first element of ipAddress is used, so the array must not be empty.
		setTitle("Management Access List ["+ ipAddress[0] +"]");
		setResizable(false);
		getContentPane().setLayout(null);
		
		// Adds the frame's top and bottom insets to the 313-pixel content height used by the
		// null-layout bounds below.
		setSize(471, 313+WizViewLoader.FRAME_INSETS.top+WizViewLoader.FRAME_INSETS.bottom);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the frame. For example, on a 1920-pixel-wide screen a 471-pixel frame gets x =
		// (1920 - 471) / 2 = 724.
		setLocation((screenSize.width - this.getWidth())/2, (screenSize.height - this.getHeight())/2);	
		
		// If the icon cannot be set, the frame still opens without it.
		try {
			setIconImage(WizViewLoader.ICON_IMAGE);
		}
		catch (Exception ex) {}
		
		
		SymAction lSymAction = new SymAction();
		SymMouse aSymMouse = new SymMouse();
		
		accessScrollPane.setOpaque(true);
		getContentPane().add(accessScrollPane);
		accessScrollPane.setBounds(15, 15, 440, 229);
		accessTable.setSelectionBackground(Color.black);
		accessTable.setSelectionForeground(Color.white);
		
		accessScrollPane.getViewport().add(accessTable);
		accessTable.setBounds(0, 0, 437, 0);
		// This blue selection colour replaces the black one set a few lines above.
		accessTable.setSelectionBackground(Color.blue);
		accessTable.setSelectionForeground(Color.white);
		accessTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		accessTable.addMouseListener(aSymMouse);
		
		JTableHeader header = accessTable.getTableHeader();
		// Clicks on the header go to HeaderListener, which sorts the model; clicks on table rows
		// go to SymMouse.
		header.addMouseListener(new HeaderListener(header, renderer));
		
		// The column classes match the Integer and String values that buildTableRow builds.
		// Because no cell is editable, table data changes only through updateData.
		accessDM = new SortableTableModel() {
			public Class getColumnClass(int column) {
				switch (column) {
				case 0:
					return Integer.class;
				case 1: 
					return String.class;
				default:
				    return Object.class;
				}
			}
				
			public boolean isCellEditable(int row, int col) {
				return false;
			}
			
			public void setValueAt(Object object, int row, int col) {
				super.setValueAt(object, row, col);
			}
        };
        
        accessTable.setModel(accessDM);      
        
        
		adminStatus.setForeground(Color.black);
		adminStatus.setFont(new Font("Dialog", Font.PLAIN, 12));
		adminStatus.setBounds(12, 250, 150, 25);
		getContentPane().add(adminStatus);
				
		// The checkbox uses the same dispatcher as the buttons, which tells sources apart by
		// object identity.
		adminStatus.addActionListener(lSymAction);
		
		
		ipAddressField.setBounds(80, 280, 120, 25);
		getContentPane().add(ipAddressField);
		
		ipAddressLabel.setText("IP Address:");
		ipAddressLabel.setForeground(Color.black);
		ipAddressLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
		ipAddressLabel.setBounds(15, 280, 65, 25);
		getContentPane().add(ipAddressLabel);
		
		
		addButton.setText("Add");
		// All three buttons share the command "OK", which has no effect because SymAction
		// dispatches on the event source.
		addButton.setActionCommand("OK");
		addButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		addButton.setBounds(210, 280, 80, 25);
		addButton.addActionListener(lSymAction);
		getContentPane().add(addButton);
		
		deleteButton.setText("Delete");
		deleteButton.setActionCommand("OK");
		deleteButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		deleteButton.setBounds(295, 280, 75, 25);
		deleteButton.addActionListener(lSymAction);
		getContentPane().add(deleteButton);
		
		closeButton.setText("Close");
		closeButton.setActionCommand("OK");
		closeButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		closeButton.setBounds(380, 280, 75, 25);
		closeButton.addActionListener(lSymAction);
		getContentPane().add(closeButton);
		
		// Pressing Enter in the frame activates Close.
		getRootPane().setDefaultButton(closeButton);
		
		userChangedAdminStatus = false;
		
	}
	
	/**
	 * Forwards presses on the table body to accessTable_mousePressed.
	 */
	class SymMouse extends MouseAdapter {
	
		public void mousePressed (MouseEvent event) {
			Object source = event.getSource();
			if (source == accessTable) {
				AccessFrame.this.accessTable_mousePressed(event);
			}
		}
	}
	
	class HeaderListener extends MouseAdapter {
		JTableHeader header;
		SortButtonRenderer renderer;
		
		HeaderListener (JTableHeader h, SortButtonRenderer r) {
			header = h;
			renderer = r;
		}
		
		/**
		 * Converts the view column to a model index so that reordered columns still sort the right
		 * data. It marks the column as pressed and selected in the renderer, then sorts the model
		 * ascending when the renderer's state for that column is 1 and descending otherwise.
		 */
		public void mousePressed(MouseEvent e) {
			int col = header.columnAtPoint(e.getPoint());
			sortCol = header.getTable().convertColumnIndexToModel(col);
			renderer.setPressedColumn(col);
			renderer.setSelectedColumn(col);
			header.repaint();
			isAscent = (1 == renderer.getState(col));
			((SortableTableModel) header.getTable().getModel()).sortByColumn(sortCol, isAscent);
		}
		
		/**
		 * Clears the pressed look that mousePressed set on the header.
		 */
		public void mouseReleased (MouseEvent e) {
			renderer.setPressedColumn(-1);
			header.repaint();
		}
	}
	
	//--- SymAction Inner Class ---//
	class SymAction implements ActionListener {
		
		/**
		 * Routes each event to its handler by comparing the source with each component.
		 */
		public void actionPerformed(ActionEvent event) {
			Object source = event.getSource();
			if (source == closeButton)
				closeButton_actionPerformed(event);
			else if (source == addButton)
				addButton_actionPerformed(event);
			else if (source == deleteButton)
				deleteButton_actionPerformed(event);
			else if (source == adminStatus)
				adminStatus_actionPerformed(event);
		}
	}
	
	//--- closeButton_actionPerformed ---//
	void closeButton_actionPerformed (ActionEvent event) {
		// Hides the frame without disposing it, so the same instance and its table contents stay
		// available to be shown again.
		setVisible(false);
	}	
	
	//--- adminStatus_actionPerformed ---//
	void adminStatus_actionPerformed (ActionEvent event) {
		int rc;
		
		// The flag is set before the dialog opens so that any updateAdminStatus call made during
		// the confirmation leaves the checkbox alone.
		userChangedAdminStatus = true;
		
		// The click has already toggled the box, so isSelected holds the state the user is asking
		// for.
		boolean newValue = adminStatus.isSelected();
		String message;
		if (newValue)
			message = "You are about to enable the Access List filterization. Are you sure?";
		else
			message = "You are about to disable the Access List filterization. Are you sure?";
		
		// On Yes, enabling sends status 1 and disabling sends status 2, and the checkbox keeps the
		// user's choice. Any other answer flips the checkbox back to its state before the click.
		rc = EvnovanMain.showOptionDialog (this, message, "Access List", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, null, null);
		if (rc == JOptionPane.YES_OPTION) {// YES
			if (newValue)
				main.setAccessListStatus(1);
			else
				main.setAccessListStatus(2);
		}
		else // NO
			adminStatus.setSelected(!adminStatus.isSelected());
		
		// Cleared after the request is sent, so later status reports from the device update the
		// checkbox again.
		userChangedAdminStatus = false;
		
	}
	
	/**
	 * Inverts the checkbox without sending a request, undoing the state left by an accepted
	 * toggle.
	 */
	public void setModeFailed() {
		adminStatus.setSelected(!adminStatus.isSelected());		
	}
	
	//--- updateAdminStatus ---//
	public void updateAdminStatus(int status) {
		// Status 1 means checked and any other value means unchecked. The call does nothing while
		// userChangedAdminStatus is set. After the first update, a mismatch shows a notice first.
		// For example, with the box checked, status 2 shows the notice and then unchecks the box.
		boolean newVal = false;
		
		if (!userChangedAdminStatus) {		
	        if (status == 1)
	        	newVal = true;
	        else
	        	newVal = false;
	        
	        if (!adminStatusFirstUpdate) {
	        	if (newVal != adminStatus.isSelected())
	        		EvnovanMain.showMessageDialog(this, "Admin status was changed in managed device due to user command.", "Admin Status", JOptionPane.INFORMATION_MESSAGE);
	        }
	        
	        // Calling setSelected from code fires no ActionEvent, so updating the box here does
	        // not reopen the confirmation dialog in adminStatus_actionPerformed.
	        adminStatusFirstUpdate = false;
	        if (status == 1)
	        	adminStatus.setSelected(true);
	        else
	        	adminStatus.setSelected(false);
		}
	}
	
	
    //--- updateData ---//
	public int updateData (Vector accessList) {
		// Each element of accessList must be an AccessEntry, or the cast throws
		// ClassCastException. An empty list gives zero rows; on later calls that removes every
		// existing row.
		int size=0;
		Object data[][] = null;
		
		size = accessList.size();
		data = new Object[size][2];
 	    AccessEntry ae;
 	    
 	    for (int i=0; i<size; i++) {
 	       ae = (AccessEntry) accessList.elementAt(i);
 	       data[i] = buildTableRow(ae);
 	    }
 	    
 	    // The first call loads the whole data set and sets up the header renderer, widths and cell
 	    // renderer once.
 	    if (!accessTableInitialized) {
 	    	accessDM.setDataVector(data, headerStr);
 	    	
 	    	TableColumnModel cm = accessTable.getColumnModel();
 	    	int len = headerStr.length;            
	        for (int i = 0; i < len; i++) {
	            cm.getColumn(i).setHeaderRenderer(renderer);
	            cm.getColumn(i).setWidth(columnWidth[i]);
	            cm.getColumn(i).setPreferredWidth(columnWidth[i]);
	        }	 
 	    	
	        DefaultTableCellRenderer tcr = new DefaultTableCellRenderer();
	        tcr.setBackground(Color.lightGray);
	        
   	       	// Both columns use the same grey-background renderer; the bound of 2 matches the two
   	       	// headers.
   	       	for (int i=0; i<2; i++) {
   	       		accessTable.getColumnModel().getColumn(i).setCellRenderer(tcr);
   	       	}
   	       	
   	       	accessTableInitialized = true;
 	    }
 	    else {
 	    	for (int i=0; i<size; i++) {
 	    	   // Incoming row i is compared with model row i. Rows that are new on the device are
 	    	   // appended. For example, with 3 rows shown and 5 entries arriving, rows 0 to 2 are
 	    	   // compared and entries 3 and 4 are added.
 	    	   if (i<accessDM.getRowCount()) {
 	    	      	for (int j=0; j<data[i].length; j++) {
 	    	      		if (!data[i][j].equals(accessDM.getValueAt(i,j))) { // the whole row, as a changed cell of the sorted column moves its row
 					         accessDM.setRow(i, data[i]);
 					         break;
 	    	      		}
 	    	      	}
 	    	   }
 	    	   else {
 	    	      	accessDM.addRow(data[i]);
 	    	   }
 	    	}
 	    	int len = accessDM.getRowCount(); 
 	    	// Each removal moves the following rows up by one, so index size always points at the
 	    	// next extra row. For example, with 5 model rows and size 3, row 3 is removed twice.
 	    	for (int i=size; i<len; i++)
 	    	  	accessDM.removeRow(size);
 	    }
	    // Returns 0 on every path.
	    return 0;
	}
    
    //--- buildTableRow ---//
	private Object[] buildTableRow(AccessEntry ae) {
		// Column 0 holds an Integer to match getColumnClass. ipAddress must not be null, because
		// new String(null) throws.
		Object ret[] = new Object[2];
        
		ret[0] = new Integer(ae.number);
        ret[1] = new String(ae.ipAddress);
        
		return ret;
	}

    
    //--- addButton_actionPerformed ---//
    void addButton_actionPerformed (ActionEvent event) {
        // The trimmed text must pass IpVerify; otherwise an error is shown and no request is sent.
        if (!IpVerify.Verify(ipAddressField.getText().trim())) {
        	EvnovanMain.showMessageDialog(this, "Invalid IP address (xxx.xxx.xxx.xxx). Type again.", "Manager Address", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        // Operation 1 asks for the address to be added; the Delete path sends 2. The table is not
        // changed here and waits for the next updateData call.
        main.setAccessList(ipAddressField.getText().trim(), 1);
    }
    
    //--- deleteButton_actionPerformed ---//
    void deleteButton_actionPerformed (ActionEvent event) {
        // Uses the same check as Add, so an invalid address shows an error and sends nothing.
        if (!IpVerify.Verify(ipAddressField.getText().trim())) {
        	EvnovanMain.showMessageDialog(this, "Invalid IP address (xxx.xxx.xxx.xxx). Type again.", "Manager Address", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        // Operation 2 asks for the address to be removed.
        main.setAccessList(ipAddressField.getText().trim(), 2);
    }
    
    
    //--- accessTable_mousePressed ---//
    void accessTable_mousePressed (MouseEvent event) {
        // No RowSorter is installed, so the view row index is also the model row index. A negative
        // value means nothing is selected.
        int row = accessTable.getSelectedRow();
        if (row < 0)
            return;

        Object value = accessDM.getValueAt(row, 1);
        ipAddressField.setText((String)value);
    }
}
