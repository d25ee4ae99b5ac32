/*
 * Modal dialog for a port's MAC security. It lists learned MAC addresses and lets the user type an
 * approved address, or pick one by clicking the list, and choose one of three security modes. OK
 * turns the typed address and the chosen mode into the public result fields and sets onOK; Cancel
 * only clears onOK. Both buttons hide the dialog, and the caller reads the results from the public
 * fields once the modal dialog is hidden.
 */
package com.evnovan.ui.port;

import com.jalvetec.ui.text.wsTextField;
import com.evnovan.WizViewLoader;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

public class MacSecurityModifyDialog extends JDialog {
  BorderLayout borderLayout1 = new BorderLayout();
  JLabel detectedMacLabel = new JLabel();
  JList detectedMacList = new JList();
  JLabel approvedMacLabel = new JLabel();
  wsTextField approvedMac = new wsTextField(-1, 6);
  JLabel macSecurityModeLabel = new JLabel();
  JComboBox macSecurityMode = new JComboBox(new String[] { "Disable", "Low security level", "High security level" });
  JButton okButton = new JButton();
  JButton cancelButton = new JButton();

  SymMouse aSymMouse = new SymMouse();
  /**
   * onOK tells whether OK closed the dialog. approvedMAC and mode keep their initial null and -1
   * unless OK was pressed.
   */
  public boolean onOK = false;
  public String approvedMAC = null;
  public int mode = -1;

  /**
   * mode is the text of the current option. detectedMacs fills the list as given, and macAddress
   * starts the approved field.
   */
  public MacSecurityModifyDialog(Frame parent, Vector detectedMacs, String macAddress, String mode) {
    super(parent);
    setTitle("Modify");
    setResizable(false);
    setModal(true);

    getContentPane().setLayout(null);

    Insets frameInsets = WizViewLoader.FRAME_INSETS;
    // The size is 385 pixels of content width plus the side insets, and 250 high plus the bottom
    // inset. It is set before centring because the location below is computed from getSize().
    setSize(385 + frameInsets.left + frameInsets.right,
        250 + frameInsets.bottom);
    setVisible(false);

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    setLocation((screenSize.width - getSize().width) / 2,
        (screenSize.height - getSize().height) / 2);

    detectedMacLabel.setText("Learned Addresses:");
    detectedMacLabel.setBounds(new Rectangle(13, 19, 120, 25));
    detectedMacLabel.setFont(new Font("Dialog", 0, 12));
    detectedMacLabel.setForeground(Color.black);
    getContentPane().add(detectedMacLabel);

    JScrollPane scrollPane = new JScrollPane();
    scrollPane.setBounds(new Rectangle(13, 40, 170, 127));
    scrollPane.setHorizontalScrollBarPolicy(
    javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setVerticalScrollBarPolicy(
    javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setOpaque(true);
    getContentPane().add(scrollPane);

    detectedMacList.setSelectionMode(javax.swing.ListSelectionModel.
                                     SINGLE_SELECTION);
    detectedMacList.setFont(new Font("Dialog", 0, 12));
    detectedMacList.setForeground(Color.black);
    scrollPane.getViewport().add(detectedMacList);
    detectedMacList.setListData(detectedMacs);
    detectedMacList.addMouseListener(aSymMouse);

    approvedMacLabel.setText("Approved Address:");
    approvedMacLabel.setBounds(new Rectangle(210, 19, 120, 25));
    approvedMacLabel.setFont(new Font("Dialog", 0, 12));
    approvedMacLabel.setForeground(Color.black);
    getContentPane().add(approvedMacLabel);

    approvedMac.setBounds(new Rectangle(210, 40, 160, 25));
    approvedMac.setFont(new Font("Dialog", 0, 12));
    approvedMac.setForeground(Color.black);
    getContentPane().add(approvedMac);
    approvedMac.setText(macAddress);

    macSecurityModeLabel.setText("Mode:");
    macSecurityModeLabel.setBounds(new Rectangle(210, 70, 120, 25));
    macSecurityModeLabel.setFont(new Font("Dialog", 0, 12));
    macSecurityModeLabel.setForeground(Color.black);
    getContentPane().add(macSecurityModeLabel);

    macSecurityMode.setBounds(new Rectangle(210, 91, 160, 25));
    macSecurityMode.setFont(new Font("Dialog", 0, 12));
    macSecurityMode.setForeground(Color.black);
    getContentPane().add(macSecurityMode);
    macSecurityMode.setEditable(false);
    // Selects the option whose text equals mode. Text matching none of the three leaves the first
    // option, Disable, selected.
    macSecurityMode.setSelectedItem(mode);

    okButton.setBounds(new Rectangle(103, 190, 80, 25));
    okButton.setFont(new Font("Dialog", 0, 12));
    okButton.setText("OK");
    okButton.addActionListener(new MacSecurityModifyDialog_okButton_actionAdapter(this));
    getContentPane().add(okButton);

    cancelButton.setBounds(new Rectangle(203, 190, 80, 25));
    cancelButton.setFont(new Font("Dialog", 0, 12));
    cancelButton.setText("Cancel");
    cancelButton.addActionListener(new MacSecurityModifyDialog_cancelButton_actionAdapter(this));
    getContentPane().add(cancelButton);
  }

  void okButton_actionPerformed(ActionEvent e) {
    // Each int from macToInt becomes one char of approvedMAC, so the string holds those raw values
    // rather than the typed text.
    int[] newMac = wsTextField.macToInt(approvedMac.getText());
    char[] newChar = new char[newMac.length];
    for (int i = 0; i < newMac.length; i++) {
      newChar[i] = (char)newMac[i];
    }
    approvedMAC = String.valueOf(newChar);
    // The mode code is the option index plus 2: Disable sends 2, Low sends 3 and High sends 4.
    mode = macSecurityMode.getSelectedIndex() + 2;
    onOK = true;
    setVisible(false);
  }

  void cancelButton_actionPerformed(ActionEvent e) {
    onOK = false;
    setVisible(false);
  }

  /**
   * A release on a selected row copies its text into the approved field; nothing is stored until
   * OK.
   */
  void detectedMacList_mouseReleased(MouseEvent e) {
    Object selected = detectedMacList.getSelectedValue();
    if (selected != null) {
      approvedMac.setText(selected.toString());
    }
  }

  /**
   * Routes mouse releases from the learned-address list to its handler.
   */
  class SymMouse extends MouseAdapter {
    public void mouseReleased(MouseEvent e) {
      Object object = e.getSource();
      if (object == detectedMacList) {
        detectedMacList_mouseReleased(e);
      }
    }
  }


}
