/*
 * Runs the uninstaller as one static session: main wraps dv.p() in an instance, whose constructor
 * stores it in the static installer field and then calls init and start. start applies the
 * installer's locale, builds the window and pages, runs load while nextButton is disabled, fills
 * the page with the item Vector, then enables nextButton again. All state sits in static fields,
 * so the static accessors and runUninstallThread only work after start has finished. A dy or dx
 * caught in init, load or the uninstall thread goes to showError, which shows a dialog and ends
 * the process.
 */
package com.zerog.ia.uninstaller;

import java.awt.Component;
import java.awt.Font;
import java.util.Locale;
import java.util.Vector;

import unnamed.ab;
import unnamed.d1;
import unnamed.d2;
import unnamed.d5;
import unnamed.dv;
import unnamed.dx;
import unnamed.dy;
import unnamed.dz;
import unnamed.z;

public class UnInstaller
{
	public static final Font plainFont = new Font("Dialog", Font.PLAIN, 12);
	public static final Font boldFont = new Font("Dialog", Font.BOLD, 12);

	/**
	 * Set by start; showMessage, setProgress and the uninstall thread read these, so calling them
	 * before start fails on null.
	 */
	public static dz frame;
	public static d1 pages;
	public static d5 view;
    public static dv installer;
    /**
     * Filled once from installer.d() after load; its size bounds the uninstall loop.
     */
    public static Vector items;

	/**
	 * init runs first, so an error there ends the process before any window exists.
	 */
	public UnInstaller(dv i)
	{
		installer = i;

		init();
		start();
	}

    public static dv getInstaller()
    {
        return installer;
    }
    
    public static Vector getItems()
    {
	    return items;
    }
    
	public static d1 getPages()
	{
		return pages;
	}
	
	public static void handleException(Exception e)
	{
		showError(e);
	}

    public static dz getFrame()
    {
        return frame;
    }

	private void applyLocale(Locale l)
	{
		z.a(l);
	}

	/**
	 * frame is still null when showError is reached from init, hence the check; the exit status is
	 * 0 even on error paths.
	 */
	public static void exit()
	{
		if( frame != null )
		{
			frame.dispose();
		}
		
		System.exit(0);
	}

    public static dv getCurrentInstaller()
    {
        return installer;
    }

    /**
     * Copies the installer's g() Vector into an array of the same size and order, e.g. three names
     * give a String[3].
     */
    public static String [] getItemNames()
    {
        Vector itemNames = installer.g();
        String [] stringArray = new String[itemNames.size()];
        
        itemNames.copyInto(stringArray);
        
        return stringArray;
    }

	private void load()
	{
		try
		{
            installer.h();
		}
		catch( dy e )
		{
			showError(e);
		}
		catch( dx e )
		{
			showError(e);
		}
	}

	private void init()
	{
		try
		{
			installer.i();
		}
		catch( dy e )
		{
			showError(e);
		}
		catch( dx e )
		{
			showError(e);
		}
	}

	public static void main(String args[])
	{
		new UnInstaller(dv.p());
	}

	public static void showMessage(String s)
	{
		view.a(s);
	}

	public static void setProgress(int n)
	{
		view.a(n);
	}

	private void start()
	{
		applyLocale(installer.e());

		frame = new dz();
        pages = frame.b().c();

        view = pages.d();
        pages.c().a(getCurrentInstaller().f());
        Component nextButton = frame.b().b().c();
        
        nextButton.setEnabled(false); // Disable the next button
        
		frame.setFont(plainFont);
		frame.setVisible(true);
        frame.toFront();

		// Runs after the window is shown but while nextButton is disabled, so the user cannot
		// advance before items are set.
		load();

        items = getCurrentInstaller().d ();
        pages.d().a(items);
        
        nextButton.setEnabled(true);  // Enable the next button
        nextButton.requestFocus();
	}

	/**
	 * Prints the trace, shows z's localized message with one OK choice, then always calls exit, so
	 * no caller continues after an error.
	 */
	private static void showError(Exception e)
	{
		ab dialog = new ab(frame, z.a("UnInstaller.exceptionStr"), new String[] {"OK"});
        e.printStackTrace();
		dialog.setTitle("");
		dialog.setVisible(true);
		exit();
	}
	
	/**
	 * Works off the calling thread: waits 1000 ms, calls installer.b() once, then for each item
	 * index resets progress and message, calls pages.d().d() and installer.a(i), pausing 800 ms
	 * between items.
	 */
	public static void runUninstallThread()
	{
        new Thread()
        {
            public void run()
            {
				try
				{
					Thread.sleep(1000);
				}
				catch(Exception e) {}
				
                try
                {
                    UnInstaller.getInstaller().b ();
                    // The size is re-read on each pass.
                    for (int i = 0; i < UnInstaller.getItems().size(); i++)
                    {
                        UnInstaller.setProgress(0);
                        UnInstaller.showMessage("");
                        UnInstaller.getPages().d().d();
                        UnInstaller.getInstaller().a (i);
						
						try
						{
							Thread.sleep(800);
						}
						catch(Exception e) {}
                    }
                }
                catch (dx e)
                {
                    UnInstaller.handleException (e);
                }
                catch (dy e)
                {
                    UnInstaller.handleException (e);
                }
                // handleException ends the process, so these finishing steps run only after every
                // item has been processed.
                UnInstaller.getPages().e().setLabel (d2.d);
                UnInstaller.getPages().e().setEnabled(true);
                UnInstaller.getPages().b().a (UnInstaller.getItemNames ());
                UnInstaller.getPages().a (UnInstaller.getPages().b());
				UnInstaller.getFrame().b().b().c().requestFocus();
            }
        }.start();
	}
}
