package com.evnovan.ui.chassis;

import com.jalvetec.net.snmp.DataModel;
import com.jalvetec.net.snmp.DataServer;
import com.jalvetec.net.snmp.SnmpQueueElement;
import com.jalvetec.ui.graph.PieChart;
import com.jalvetec.ui.table.SortButtonRenderer;
import com.jalvetec.ui.table.SortableTableModel;
import com.jalvetec.util.Queue;
import com.evnovan.ui.inventory.InventoryEntry;
import com.evnovan.ui.main.EvnovanMain;
import com.evnovan.ui.meter.TemperatureThresholdUpdateable;
import com.evnovan.ui.meter.Thermometer;
import com.evnovan.ui.meter.VoltageThresholdUpdateable;
import com.evnovan.ui.meter.Voltmeter;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.JTableHeader;

public class ChassisFrame extends JFrame implements DataModel,TemperatureThresholdUpdateable,VoltageThresholdUpdateable
{
	
	public static final int GENERAL_PARAMS_REQ_ID 	    			= 1;
	public static final int PS_TABLE_REQ_ID 	    				= 2;
	public static final int SYS_NAME_CHANGE_REQ_ID 				= 10;
	public static final int SYS_LOCATION_CHANGE_REQ_ID 			= 11;
	public static final int SYS_CONTACT_CHANGE_REQ_ID  			= 12;
	public static final int PRIMARY_NAME_CHANGE_REQ_ID 			= 20;
	public static final int SECONDARY_NAME_CHANGE_REQ_ID 			= 21;
	public static final int PRIMARY_PU_CHANGE_REQ_ID 				= 22;
	public static final int SECONDARY_PU_CHANGE_REQ_ID 			= 23;
	public static final int TEMPERATURE_THRESHOLD_CHANGE_REQ_ID 	= 30;
	public static final int VOLTAGE_HIGH_THRESHOLD_CHANGE_REQ_ID 	= 40;
	public static final int VOLTAGE_LOW_THRESHOLD_CHANGE_REQ_ID 	= 41;
	public static final int FW_LICENSE_KEY_CHANGE_REQ_ID  			= 50;
	public static final int FW_LICENSE_FEATURES_CHANGE_REQ_ID  	= 51;
	
/***************************************************************
 * Member
 **************************************************************/
	ChassisFrameThread thread;
	Queue dataServerQueue;
	DataServer dataServer;
	EvnovanMain main;
	String ipAddress[];
	String getCommunity[];
	String setCommunity[];
	int userLevel,agentVersion,agentBuild,managementLevel;
	boolean isDemo;
	int mainTotalPu = -1;
	int secTotalPu = -1;
	float totalConsumption = -1;


/***************************************************************
 * GUI
 **************************************************************/	
	JTabbedPane tabbedPanel = new JTabbedPane();
	JPanel generalPanel = new JPanel(null);
	JPanel powerPanel = new JPanel(null);
	JPanel inventoryPanel = new JPanel();
	
	JPanel systemPanel = new JPanel(null);
    JLabel sysDescLabel = new JLabel();
    JTextField sysDesc = new JTextField();
    
    JLabel sysNameLabel = new JLabel();
    JTextField sysName = new JTextField();
    JButton changeSysNameButton = new JButton();
    
    JLabel sysLocationLabel = new JLabel();
    JTextField sysLocation = new JTextField();
    JButton changeSysLocationButton = new JButton();    
    
    JLabel sysContactLabel = new JLabel();
    JTextField sysContact = new JTextField();
    JButton changeSysContactButton = new JButton();
    
    // Backplane    
    JPanel backplanePanel = new JPanel(null);    
    JLabel backplaneSerialNumberLabel = new JLabel();    
    JTextField backplaneSerialNumber = new JTextField();    
    JLabel backplaneRevisionLabel = new JLabel();    
    JTextField backplaneRevision = new JTextField();    
    JLabel backplaneDateCodeLabel = new JLabel();
    JTextField backplaneDateCode = new JTextField();
    
    // Environment    
    JPanel environmentPanel = new JPanel(null);
    
    JLabel fan1Label = new JLabel();
    JTextField fan1Speed = new JTextField();
    JLabel fan2Label = new JLabel();
    JTextField fan2Speed = new JTextField();
    JPanel temperaturePanel = new JPanel(null);
    Thermometer thermometer;
        
    // Primary Power Supply Details    
    JPanel primaryPowerSupplyPanel = new JPanel(null);    
    JLabel primaryModelLabel = new JLabel();    
    JTextField primaryModel = new JTextField();    
    JLabel primaryDescriptionLabel = new JLabel();    
    JTextField primaryDescription = new JTextField();
    
    JLabel primaryNameLabel = new JLabel();
    JTextField primaryName = new JTextField();
    JButton primaryNameChangeButton = new JButton();
    
    JLabel primaryMainInputLabel = new JLabel();
    JTextField primaryMainInput = new JTextField();
    
    JLabel primaryPULabel = new JLabel();
    JTextField primaryPU = new JTextField();
    JButton primaryPUChangeButton = new JButton();

    
    JLabel primaryRevisionLabel = new JLabel();
    JTextField primaryRevision = new JTextField();
    
    // Secondary Power Supply Details
    JPanel secondaryPowerSupplyPanel = new JPanel(null);
    
    JLabel secondaryModelLabel = new JLabel();
    JTextField secondaryModel = new JTextField();
    JLabel secondaryDescriptionLabel = new JLabel();
    JTextField secondaryDescription = new JTextField();
    
    JLabel secondaryNameLabel = new JLabel();
    JTextField secondaryName = new JTextField();
    JButton secondaryNameChangeButton = new JButton();
    
    JLabel secondaryMainInputLabel = new JLabel();
    JTextField secondaryMainInput = new JTextField();
    
    JLabel secondaryPULabel = new JLabel();
    JTextField secondaryPU = new JTextField();
    JButton secondaryPUChangeButton = new JButton();

    JLabel secondaryRevisionLabel = new JLabel();    
    JTextField secondaryRevision = new JTextField();
    
    JPanel voltageStatusPanel = new JPanel(null);
    Voltmeter voltmeter;
    JTextField voltageField = new JTextField();
    
    
    JPanel powerConsumptionPanel = new JPanel(null);
    
    JLabel primaryLabel = new JLabel();    
    JLabel primaryTotalPuLabel = new JLabel();    
    JTextField primaryTotalPu = new JTextField();    
    JLabel primaryConsumedLabel = new JLabel();    
    JTextField primaryConsumed = new JTextField();
    
    JLabel secondaryLabel = new JLabel();        
    JLabel secondaryTotalPuLabel = new JLabel();    
    JTextField secondaryTotalPu = new JTextField();    
    JLabel secondaryConsumedLabel = new JLabel();    
    JTextField secondaryConsumed = new JTextField();
    PieChart mainPieChart = new PieChart();
    PieChart secPieChart = new PieChart();
    
    JTextField priStatusField = new JTextField();
	JTextField secStatusField = new JTextField();
	
	JPanel embeddedLicensePanel = new JPanel();
	JLabel licenseFeaturesLabel = new JLabel();
	JTextField licenseFeatures = new JTextField();
	JButton changeLicenseFeaturesButton = new JButton();
    
	JLabel licenseKeyLabel = new JLabel();
	JTextField licenseKey = new JTextField();
	JButton changeLicenseKeyButton = new JButton();
    
    JScrollPane inventoryScrollPane = new JScrollPane();
    JTable inventoryTable = new JTable();
    SortButtonRenderer renderer = new SortButtonRenderer();
    int sortCol = -1;
	boolean isAscent;
	boolean inventoryTableInitialized = false;
    String headerStr[] = {"Slot/Stack #","Type","Description","Name",
			  				"Version","Ports"};
    int  columnWidth[] = {80,100,168,148,85,66};
    SortableTableModel inventoryDM;
	
	JButton closeButton = new JButton();
	
/***************************************************************
 *  Constructor
 **************************************************************/
	public ChassisFrame(int level,int timeout,DataServer dServer,String ip[],String get[], String set[],int uLevel,int agtVer,int agtBuild, boolean demo,EvnovanMain main)
	{
		
	}
	
	public void setVisible(boolean flag)
	{		
		super.setVisible(flag);				
		if (flag)
		{
			setState(Frame.NORMAL);
		}
	}
	
	EtchedBorder etchedBorder1 = new EtchedBorder();
	TitledBorder systemTitledBorder = new TitledBorder(etchedBorder1);
	TitledBorder backplaneTitledBorder = new TitledBorder(etchedBorder1);	
	TitledBorder fansTitledBorder = new TitledBorder(etchedBorder1);
	TitledBorder primaryTitledBorder = new TitledBorder(etchedBorder1);
	TitledBorder secondaryTitledBorder = new TitledBorder(etchedBorder1);
	TitledBorder powerTitledBorder = new TitledBorder(etchedBorder1);
	TitledBorder voltageTitledBorder = new TitledBorder(etchedBorder1);
	TitledBorder temperatureTitledBorder = new TitledBorder(etchedBorder1);	

	boolean frameSizeAdjusted = false;

	public void addNotify()
	{
	    // Record the size of the window prior to calling parents addNotify.
	    Dimension size = getSize();

	    super.addNotify();

	    if (frameSizeAdjusted)
	      return;

	    frameSizeAdjusted = true;

	    // Adjust size of frame according to the insets
	    Insets insets = getInsets();
	    // Add room for the menu bar only if one was set on the root pane.
	    JMenuBar mb = this.getRootPane().getJMenuBar();
	    int menuHeight=(mb !=null)?mb.getPreferredSize().height:0;

	    setSize(insets.left + insets.right + size.width,
	            insets.top + insets.bottom + size.height+menuHeight);	  
	}
	
	void closeButton_actionPerformed(ActionEvent e)
	{		
		setVisible(false);
	}
	
/***************************************************************
 *  SNMP events
 **************************************************************/	
	public void onSNMPTimeout(String oidPattern, int id)
	{ }
	
	public void onSNMPError(String oidPattern, int id, int errorIndex, Vector data)
	{ }
	
	public void onTrap(Vector data, String trapOid, String ipAddress)
	{ }
			
	public void onUpdateScalar(String oidPattern, Vector data, int id)
	{
			
			SnmpQueueElement queueEle = new SnmpQueueElement(id,oidPattern,data,0);
			dataServerQueue.put(queueEle);
			thread.wake();
	}
	
	public void onUpdateTable(String oidPattern, Vector data, int id)
	{
		
			SnmpQueueElement queueEle = new SnmpQueueElement(id,oidPattern,data,0);
			dataServerQueue.put(queueEle);
			thread.wake();
	}

	
/***************************************************************
 *  Methods
 **************************************************************/		
	private void sendQueries()
	{
		
	}
	
    public void updatePowerConsumptionPieCharts(int mainPu,int secPu,float consumed)
	{
		
	}
    
    void changeSysNameButton_actionPerformed(ActionEvent e)
	{
		
	}
    
    void changeSysLocationButton_actionPerformed(ActionEvent e)
	{
		
	}
    
    void changeSysContactButton_actionPerformed(ActionEvent e)
	{
		
	}
    
    void primaryNameChangeButton_actionPerformed(ActionEvent e)
	{
		
	}
    
    void secondaryNameChangeButton_actionPerformed(ActionEvent e)
	{
		
	}
    
    public void onThresholdUpdate(int reading)
	{
    	if (reading==thermometer.NORMAL)
    		this.thermometer.setTemperatureStatus("Normal");
    	else if(reading==thermometer.WARNING)
    		this.thermometer.setTemperatureStatus("Warning");
    	else if(reading==thermometer.DANGER)
    		this.thermometer.setTemperatureStatus("Danger");
    	else
    		this.thermometer.setTemperatureStatus("Unknown");
	}
    
    public void onLowThresholdUpdate(int lowThreshold)
    {
    	voltmeter.setLowThreshold(lowThreshold);
    }
    
    public void onHighThresholdUpdate(int highThreshold)
    {
    	voltmeter.setHighThreshold(highThreshold);
    }
    
    void primaryPUChangeButton_actionPerformed(ActionEvent e)
	{
		
	}
    
    void secondaryPUChangeButton_actionPerformed(ActionEvent e)
	{
		
	}
    
    void changeLicenseKeyButton_actionPerformed(ActionEvent e)
	{
		
	}
    
    void changeLicenseFeaturesButton_actionPerformed(ActionEvent e)
	{
		
	}
    
    private void demoData(int chassisIndex)
	{
		
	}
    
    public void updateInventoryData()
	{
		
	}
	
    private Object[] buildTableRow(InventoryEntry entry)
	{
		return new Object[6];
	}
    
	class HeaderListener extends MouseAdapter 
	{
		JTableHeader     header;
		SortButtonRenderer  renderer;
	
		HeaderListener(JTableHeader header, SortButtonRenderer renderer) {
			this.header   = header;
			this.renderer = renderer;
		}

		public void mousePressed(MouseEvent e) {
			int col = header.columnAtPoint(e.getPoint());
			
			// when mouse pressed at the edge of column, 
			// don't press the column
			Point p = new Point(e.getPoint().x+4,e.getPoint().y);
			int right_col = header.columnAtPoint(p);
			p = new Point(e.getPoint().x-4,e.getPoint().y);
			int left_col = header.columnAtPoint(p);
			
			if ((col != left_col) || (col != right_col))
				return;
			
			sortCol = header.getTable().convertColumnIndexToModel(col);
			
			renderer.setPressedColumn(col);
			renderer.setSelectedColumn(col);
			
			header.repaint();

			if (header.getTable().isEditing()) {
				header.getTable().getCellEditor().stopCellEditing();
			}

			if (1 == renderer.getState(col)) {
				isAscent = true;
			} else {
				isAscent = false;
			}
			((SortableTableModel)header.getTable().getModel()).sortByColumn(sortCol, isAscent);
		}

		public void mouseReleased(MouseEvent e) {
			header.columnAtPoint(e.getPoint());

			renderer.setPressedColumn(-1);                // clear
			header.repaint();
		}
	}
    
	class ChassisFrameThread extends Thread
	{
		public synchronized void wake()
		{
			notify();
		}
		
		private void parseGeneralParams(SnmpQueueElement queueData)
		{
			
		}
		
		private void parsePsTable(SnmpQueueElement queueData)
		{
		}
		
		
		public synchronized void run()
		{
			while (true)
			{
				try
				{
					// wait for request from other thread
					wait();
					
					while (!dataServerQueue.isEmpty())
					{
						SnmpQueueElement queueData = (SnmpQueueElement)dataServerQueue.get();
						
						if (queueData!=null)
						{
							switch(queueData.requestId)
							{
								case GENERAL_PARAMS_REQ_ID		: parseGeneralParams(queueData); break;
								case PS_TABLE_REQ_ID			: parsePsTable(queueData); break;
							}
						}
						
					}
				
				}
				catch(InterruptedException ex)
				{ ex.printStackTrace(); }
			}
		}
	}
	
	class SymAction implements ActionListener 
	{
		public void actionPerformed(ActionEvent e)
		{
			Object object = e.getSource();
			if (object==closeButton)
				closeButton_actionPerformed(e);
			else if (object==changeSysNameButton)
				changeSysNameButton_actionPerformed(e);
			else if (object==changeSysLocationButton)
				changeSysLocationButton_actionPerformed(e);
			else if (object==changeSysContactButton)
				changeSysContactButton_actionPerformed(e);
			else if (object==primaryNameChangeButton)
				primaryNameChangeButton_actionPerformed(e);
			else if (object==secondaryNameChangeButton)
				secondaryNameChangeButton_actionPerformed(e);
			
			else if (object==primaryPUChangeButton)
				primaryPUChangeButton_actionPerformed(e);
			else if (object==secondaryPUChangeButton)
				secondaryPUChangeButton_actionPerformed(e);
			else if (object==changeLicenseFeaturesButton)
				changeLicenseFeaturesButton_actionPerformed(e);
			else if (object==changeLicenseKeyButton)
				changeLicenseKeyButton_actionPerformed(e);
		}
	}

		
	
}
