/*
 * Shows SNMP trap destinations in a read-only two-column table and sends add or delete requests
 * for one address to the main window. updateData fills the table from a Vector of TrapEntry: the
 * first call sets the data, header renderers and widths, and later calls replace changed rows,
 * append new ones and drop surplus ones. Pressing a table row copies its address into the field;
 * Add and Delete check the field with IpVerify and pass it to main.setTrapDest with 1 or 2.
 * Pressing a header sorts the model by that column, the direction coming from the
 * SortButtonRenderer state.
 */
package com.evnovan.ui.traps;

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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class TrapsFrame extends JFrame
{
	JScrollPane trapsScrollPane = new JScrollPane();
	JTable trapsTable = new JTable();
	wsTextField ipAddressField = new wsTextField(0, 3);
	JLabel ipAddressLabel = new JLabel();
	JButton addButton = new JButton();
	JButton deleteButton = new JButton();
	JButton closeButton = new JButton();
	SortButtonRenderer renderer;
	/**
	 * Stays -1 until a header is pressed; HeaderListener then stores the model index of the
	 * pressed column here and the direction in isAscent.
	 */
	int sortCol = -1;
	boolean isAscent;
	SortableTableModel trapsDM;
	EvnovanMain main;
	/**
	 * Switches updateData from first-time setup to patching rows in place; set once and never
	 * reset.
	 */
	boolean trapsTableInitialized = false;
	
	String headerStr[] = 
	{
		"Number", "Target IP Address"
	};
	/**
	 * Pixel widths in headerStr order; updateData indexes this array by header position, so both
	 * arrays need the same length.
	 */
	int columnWidth[] = 
	{
		135, 265
	};
	
	public TrapsFrame(EvnovanMain main, int userLevel, String[] ipAddress)
	{
		renderer = new SortButtonRenderer();
		this.main = main;
		setTitle("SNMP Traps [" + ipAddress[0] + "]");
		setResizable(false);
		getContentPane().setLayout(null);
		// Adds the frame insets so the content area keeps 313 pixels of height for the null
		// layout.
		setSize(471, 313 + WizViewLoader.FRAME_INSETS.top + WizViewLoader.FRAME_INSETS.bottom);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the frame: on a 1920-pixel-wide screen x = (1920 - 471) / 2 = 724.
		setLocation((screenSize.width - getWidth()) / 2, (screenSize.height - getHeight()) / 2);
		try
		{
			setIconImage(WizViewLoader.ICON_IMAGE);
		}
		catch(Exception e) { }
		SymAction symAction = new SymAction();
		SymMouse symMouse = new SymMouse();
		trapsScrollPane.setOpaque(true);
		getContentPane().add(trapsScrollPane);
		trapsScrollPane.setBounds(15, 15, 440, 259);
		trapsTable.setSelectionBackground(Color.black);
		trapsTable.setSelectionForeground(Color.white);
		trapsScrollPane.getViewport().add(trapsTable);
		trapsTable.setBounds(0, 0, 437, 0);
		trapsTable.setSelectionBackground(Color.blue);
		trapsTable.setSelectionForeground(Color.white);
		trapsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		trapsTable.addMouseListener(symMouse);
		JTableHeader header = trapsTable.getTableHeader();
		// Header presses sort the model; HeaderListener shares the same renderer so it can read
		// and set each column's button state.
		header.addMouseListener(new HeaderListener(header, renderer));
		// Reports Integer for the number column and String for the address column, and makes every
		// cell read-only, so rows change only through updateData.
		trapsDM = new SortableTableModel()
		{
			@Override
		    public Class getColumnClass(int column)
		    {
				switch (column)
			    {
			    case 0:
				   return Integer.class;
			    case 1:
				   return String.class;
			    default:
				   return Object.class;
			    }
		    }
			
			@Override
			public boolean isCellEditable(int row, int column)
			{
				return false;
			}
			
			@Override
			public void setValueAt(Object value, int row, int column)
			{
				super.setValueAt(value, row, column);
			}
		};
		trapsTable.setModel(trapsDM);
		ipAddressField.setBounds(80, 280, 120, 25);
		getContentPane().add(ipAddressField);
		ipAddressLabel.setText("IP Address:");
		ipAddressLabel.setForeground(Color.black);
		ipAddressLabel.setFont(new Font("Dialog", 0, 12));
		ipAddressLabel.setBounds(15, 280, 65, 25);
		getContentPane().add(ipAddressLabel);
		addButton.setText("Add");
		addButton.setActionCommand("OK");
		addButton.setFont(new Font("Dialog", 0, 12));
		addButton.setBounds(210, 280, 80, 25);
		addButton.addActionListener(symAction);
		getContentPane().add(addButton);
		deleteButton.setText("Delete");
		deleteButton.setActionCommand("OK");
		deleteButton.setFont(new Font("Dialog", 0, 12));
		deleteButton.setBounds(295, 280, 80, 25);
		deleteButton.addActionListener(symAction);
		getContentPane().add(deleteButton);
		closeButton.setText("Close");
		closeButton.setActionCommand("OK");
		closeButton.setFont(new Font("Dialog", 0, 12));
		closeButton.setBounds(380, 280, 75, 25);
		closeButton.addActionListener(symAction);
		getContentPane().add(closeButton);
		// Enter presses Close.
		getRootPane().setDefaultButton(closeButton);
	}
	
	void closeButton_actionPerformed(ActionEvent actionEvent)
	{
		setVisible(false);
	}
	
	/**
	 * Always returns 0. Each vector element must be a TrapEntry, otherwise the cast throws before
	 * the table is touched.
	 */
	public int updateData(Vector trapVector)
	{
		int size = trapVector.size();
		Object table[][] = new Object[size][2];
		for (int i = 0; i < size; i++)
			table[i] = buildTableRow((TrapEntry)(trapVector.elementAt(i)));
		if(!trapsTableInitialized)
		{
			// setDataVector creates the columns, so the header renderers, widths and grey cell
			// renderer can only be set after it.
			trapsDM.setDataVector(table, headerStr);
			TableColumnModel columnModel = trapsTable.getColumnModel();
			int headerCount = headerStr.length;		
			for(int i = 0; i < headerCount; i++)
			{
				columnModel.getColumn(i).setHeaderRenderer(renderer);
				columnModel.getColumn(i).setWidth(columnWidth[i]);
				columnModel.getColumn(i).setPreferredWidth(columnWidth[i]);
			}
			DefaultTableCellRenderer tcr = new DefaultTableCellRenderer();
			tcr.setBackground(Color.lightGray);
			for (int i = 0; i < 2; i++)
				trapsTable.getColumnModel().getColumn(i).setCellRenderer(tcr);
			trapsTableInitialized = true;
		}
		else
		{
			for (int i = 0; i < size; i++)
			{
				// Rows already in the model are compared cell by cell with equals and replaced
				// only when one differs; rows past the model's end are appended.
				if (i < trapsDM.getRowCount())
				{
					for(int j = 0; j < table[i].length; j++)
					{	
						if(!table[i][j].equals(trapsDM.getValueAt(i, j)))
						{ // the whole row, as a changed cell of the sorted column moves its row
							trapsDM.setRow(i, table[i]);
							break;
						}
					}
				}
				else
					trapsDM.addRow(table[i]);
			}
			int tableSize = trapsDM.getRowCount();
			// Removes at index size each time because the next surplus row moves up into it: 5
			// rows and 2 entries remove index 2 three times.
			for (int i = size; i < tableSize; i++)
				trapsDM.removeRow(size);
			}
		return 0;
	}

	/**
	 * The number is boxed as an Integer and the address copied into a new String; a null address
	 * makes new String throw.
	 */
	private Object[] buildTableRow(TrapEntry trapEntry)
	{
		Object row[] = new Object[2];
		row[0] = new Integer(trapEntry.number);
		row[1] = new String(trapEntry.ipAddress);
		return row;
	}

	void addButton_actionPerformed(ActionEvent actionEvent)
	{
		// The trimmed text is checked first; an invalid address shows an error and nothing is
		// sent.
		if(!IpVerify.Verify(ipAddressField.getText().trim()))
		{
			EvnovanMain.showMessageDialog(this, "Invalid IP address (xxx.xxx.xxx.xxx). Type again.",
					"Trap Destination", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Add passes request code 1 with the trimmed address.
		main.setTrapDest(ipAddressField.getText().trim(), 1);
	}

	void deleteButton_actionPerformed(ActionEvent actionEvent)
	{
		if(!IpVerify.Verify(ipAddressField.getText().trim()))
		{
			EvnovanMain.showMessageDialog(this, "Invalid IP address (xxx.xxx.xxx.xxx). Type again.",
					"Trap Destination", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Delete passes request code 2 with the trimmed address.
		main.setTrapDest(ipAddressField.getText().trim(), 2);
	}

	void trapsTable_mousePressed(MouseEvent mouseEvent)
	{
		// With no row selected the index is -1 and the field is left as it is.
		int sel = trapsTable.getSelectedRow();
		if (sel < 0)
			return;
		// Column 1 holds the address, so a pressed row fills the field that Add and Delete read.
		Object rec = trapsDM.getValueAt(sel, 1);
		ipAddressField.setText((String)rec);
	}

	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent actionEvent)
		{
			Object actionSource = actionEvent.getSource();
			if (actionSource == closeButton)
				closeButton_actionPerformed(actionEvent);
			else if (actionSource == addButton)
				addButton_actionPerformed(actionEvent);
			else if (actionSource == deleteButton)
				deleteButton_actionPerformed(actionEvent);
		}
	}

	class SymMouse extends MouseAdapter
	{
		public void mousePressed(MouseEvent mouseEvent)
		{
			Object actionSource = mouseEvent.getSource();
			if (actionSource == trapsTable)
				trapsTable_mousePressed(mouseEvent);
		}
	}
	
	class HeaderListener extends MouseAdapter 
	{
		JTableHeader header;
		SortButtonRenderer renderer;
		
		HeaderListener(JTableHeader header, SortButtonRenderer renderer)
		{
			this.header = header;
			this.renderer = renderer;
			
		}
		
		public void mousePressed(MouseEvent mouseEvent) 
		{		
			// The view column under the pointer is converted to a model index, so sorting still
			// targets the right data when columns are moved.
			int col = header.columnAtPoint(mouseEvent.getPoint());
			sortCol = header.getTable().convertColumnIndexToModel(col);
			renderer.setPressedColumn(col);
			renderer.setSelectedColumn(col);
			header.repaint();
			// A renderer state of 1 means ascending; sortByColumn reorders the model rows
			// themselves.
			isAscent = (1 == renderer.getState(col));
			((SortableTableModel) header.getTable().getModel()).sortByColumn(sortCol, isAscent);
		}
				
		public void mouseReleased(MouseEvent mouseEvent) 	
		{
			// Clears the pressed look on release while the selected column stays marked.
			renderer.setPressedColumn(-1);
			header.repaint();
		}
	}
}
