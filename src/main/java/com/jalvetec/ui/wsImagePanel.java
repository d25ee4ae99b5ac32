package com.jalvetec.ui;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.URL;

import javax.swing.JPanel;

//============================================================================
//---------------------------------------------------------------------------
/**
 *  A class that draws an image on a panel.
 */

//============================================================================
//---------------------------------------------------------------------------
public class wsImagePanel extends JPanel
{
    /**
    *  How the image is displayed, repeated to fill the panel area.
    */
    public final static int IMAGE_TILED = 0;

    /**
    *  How the image is displayed, centered to the panel area.
    */
    public final static int IMAGE_CENTERED = 1;

    /**
    *  How the image is displayed, scaled to the panel area.
    */
    public final static int IMAGE_SCALED_TO_FIT = 2;

    /**
    *  How the image is displayed, at actual size in the top left corner.
    */
    public final static int IMAGE_NORMAL = 3;
    /**
     * Holds one of the IMAGE_ constants; any other value is drawn as tiled.
     */
    protected int imageStyle;
    /**
    *  The image to display in this panel.
    */
    private transient Image image;
    /**
    *  The URL of the image to display in this panel.
    */
    private URL imageURL;
    /**
    *  Our veto handler for the 'imageURL' and 'style' properties.
    */
    private VetoableChangeSupport vetos;
    /**
    *  Our change handler for the 'imageURL' and 'style' properties.
    */
    private PropertyChangeSupport changes;

//---------------------------------------------------------------------------
    /**
    *  Creates a panel with no image and the tiled style.
    */
    public wsImagePanel()
    {
        super();

        super.setLayout( null );

        // Set up the properties and the change support handlers.
        //--------------------------------------------------------------------
        this.imageURL = null;
        this.image = null;
        this.imageStyle = IMAGE_TILED;
        this.vetos = new VetoableChangeSupport(this);
        this.changes = new PropertyChangeSupport(this);

        // Center the children.  The 2nd and 3rd parameters set the
        // horizontal and vertical gaps.
        //--------------------------------------------------------------------
        setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));

        // Start out with an empty size.
        //--------------------------------------------------------------------

        setSize( 0, 0 );
    }

//---------------------------------------------------------------------------
    /**
    *  Paint method override
    */
    public void paintComponent(Graphics g)
    {
        // Paints the background first, so the image is drawn over it.
        super.paintComponent(g);

        // The area of the panel to draw on.
        //--------------------------------------------------------------------
        Dimension rect = getSize();

        // Draw the image in the current style, or clear the panel if none.
        //--------------------------------------------------------------------
        if (image != null)
        {
            int num_x, num_y;

            // Get the dimension of the image so we control tiling
            // or fit to size.
            //--------------------------------------------------------------------
            int width = image.getWidth(this);
            int height = image.getHeight(this);

            switch (imageStyle)
            {
                // Both offsets go negative when the image is larger than the panel, which crops it
                // equally on each side. A 60-pixel image in a 100-pixel panel starts at x 20.
                case IMAGE_CENTERED:
                    // Draw the image centered in the panel.
                    //--------------------------------------------------------------------
                    g.drawImage(image, (rect.width - width) / 2, (rect.height - height) / 2, width, height, this);
                    break;

                case IMAGE_SCALED_TO_FIT:
                    // Draw the image scaled to fit the panel.
                    //--------------------------------------------------------------------
                    g.drawImage(image, 0, 0, rect.width, rect.height, this);
                    break;

                case IMAGE_NORMAL:
                    // Draw the image at its normal size.
                    //--------------------------------------------------------------------
                    g.drawImage(image,  0, 0, this);
                    break;

                default: // IMAGE_TILED
                    // Draw as many as required to cover the panel, starting
                    // at the top left corner.
                    //--------------------------------------------------------------------
                    num_x = rect.width  / width;
                    num_y = rect.height / height;

                    // This rounds the tile count up, so the last row and column cover the
                    // remainder and are clipped at the edge. A 250-pixel panel with a 100-pixel
                    // image gives 2 plus 1, so 3 tiles.
                    if ((rect.width % width) != 0) num_x += 1;
                    if ((rect.height % height) != 0) num_y += 1;

                    for (int j=0, y=0; j < num_y; ++j, y+=height)
                    {
                        for (int i=0, x=0; i < num_x; ++i, x+=width)
                        {
                            g.drawImage(image, x, y, width, height, this);
                        }
                    }
                    break;
            }
        }
        else
        {
            g.clearRect( 0, 0, rect.width, rect.height );
        }
    }

//---------------------------------------------------------------------------
    /**
    *  Set the URL of the image to display, or null.
    */
    public void setImageURL(URL url)
        throws PropertyVetoException
    {
        // Only if a new URL.
        //--------------------------------------------------------------------
        if (imageURL != url)
        {
            // The test above is by reference, so a distinct but equal URL object still reloads the
            // image and fires both events.
            URL oldURL = imageURL;

            // Trigger any vetoes for this action.
            //--------------------------------------------------------------------
            vetos.fireVetoableChange("imageURL", oldURL, url);
            // Reached only if no veto listener threw PropertyVetoException, so a veto leaves both
            // the URL and the image unchanged.
            imageURL = url;

            // If it is valid, release the old image and create the new.
            //--------------------------------------------------------------------
            if (imageURL  != null)
            {
                if (image != null)
                {
                    // no flush: the toolkit shares this image with every panel of that URL
                    image = null;
                }

                // Toolkit.getImage only starts loading, and the pixel data arrives asynchronously.
                image = getToolkit().getImage(imageURL);

                if (image != null)
                {
                    // Now we ensure it is loaded to display.
                    //--------------------------------------------------------------------
                    MediaTracker tracker = new MediaTracker(this);

                    try
                    {
                        tracker.addImage(image, 0);
                        // Blocks the calling thread until the image finishes loading or fails. If
                        // interrupted, it continues with whatever has loaded.
                        tracker.waitForAll();
                    }
                    catch (InterruptedException ex)
                    {
                    }
                }
            }
            // No URL, so release the current image.
            //--------------------------------------------------------------------
            else if (image != null)
            {
                image = null;
            }

            // Tell all the listeners about the change.
            //--------------------------------------------------------------------
            changes.firePropertyChange("imageURL", oldURL, url);

            // Always repaint the component, just to be sure.
            //--------------------------------------------------------------------
            repaint();
        }
    }

//---------------------------------------------------------------------------
    /**
    *  Retrieve the current image URL property value.
    */
    public URL getImageURL()
    {
        return imageURL;
    }

//---------------------------------------------------------------------------
    /**
    *  Set the image style that controls how the image is drawn.
    */
    public void setStyle(int style)
        throws PropertyVetoException
    {
        // Only if a new style.
        //--------------------------------------------------------------------
        if (style != imageStyle)
        {
            // Boxed because property event values are objects.
            Integer oldStyle = new Integer( imageStyle );
            Integer newStyle = new Integer( style );

            // Trigger any vetoes for this action.
            //--------------------------------------------------------------------
            vetos.fireVetoableChange("style", oldStyle, newStyle);

            // Update our local copy of the new state.
            //--------------------------------------------------------------------
            imageStyle = style;

            // Now tell all registered users of the change.
            //--------------------------------------------------------------------
            changes.firePropertyChange("style", oldStyle, newStyle);

            // Always repaint the component, just to be sure.
            //--------------------------------------------------------------------
            repaint();
        }
    }

//---------------------------------------------------------------------------
    /**
    *  Retrieve the current image style property value.
    */
    public int getStyle()
    {
        return imageStyle;
    }

//---------------------------------------------------------------------------
    /**
    *  Retrieve the current image property value.
    */
    public Image getImage()
    {
        return image;
    }

//---------------------------------------------------------------------------
    /**
    *  Set the image to display (one already loaded, no URL).
    */
    public void setImage(Image image)
    {
        // Bypasses the veto listeners. Because image is transient and imageURL is cleared, an
        // image set here is not restored after deserialization.
        URL oldURL = this.imageURL;
        this.image = image;
        this.imageURL = null;
        // PropertyChangeSupport still fires when both values are null, so listeners hear about
        // every call.
        changes.firePropertyChange("imageURL", oldURL, null);
        repaint();
    }

//---------------------------------------------------------------------------
    /**
    *  Adds a listener for the PropertyChangeEvent, of our properties and the component's own.
    */
    public synchronized void addPropertyChangeListener(PropertyChangeListener listener)
    {
        // Listeners added here get the component's own events and the imageURL and style events
        // from changes. Listeners added with the property-name overload receive only the
        // component's events.
        super.addPropertyChangeListener(listener);
        if (changes != null) // null while the super constructor runs
            changes.addPropertyChangeListener(listener);
    }

//---------------------------------------------------------------------------
    /**
    *  Remove a listener for the PropertyChangeEvent.
    */
    public synchronized void removePropertyChangeListener(PropertyChangeListener listener)
    {
        super.removePropertyChangeListener(listener);
        if (changes != null)
            changes.removePropertyChangeListener(listener);
    }

//---------------------------------------------------------------------------
    /**
    *  Add a listener for the VetoableChangeEvent.
    */
    public synchronized void addVetoableChangeListener(VetoableChangeListener listener)
    {
        vetos.addVetoableChangeListener(listener);
    }

//---------------------------------------------------------------------------
    /**
    *  Remove a listener for the VetoableChangeEvent.
    */
    public synchronized void removeVetoableChangeListener(VetoableChangeListener listener)
    {
        vetos.removeVetoableChangeListener(listener);
    }

    /**
     * Only image is transient, so it is rebuilt from imageURL. Like setImageURL, this blocks until
     * loading ends.
     */
    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        // Read any non-transient data first.
        //--------------------------------------------------------------------
        stream.defaultReadObject();

        if (imageURL  != null)
        {
            image = getToolkit().getImage(imageURL);

            if (image != null)
            {
                // Now we ensure it is loaded to display.
                //--------------------------------------------------------------------
                MediaTracker tracker = new MediaTracker(this);

                try
                {
                    tracker.addImage(image, 0);
                    tracker.waitForAll();
                }
                catch (InterruptedException ex)
                {
                }
            }
        }
    }
}
