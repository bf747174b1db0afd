package unnamed;

import java.awt.Button;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.zerog.ia.uninstaller.UnInstaller;

/**
 * The pages, one shown at a time: the intro page, the progress view and the final page. Next on
 * the intro page starts the uninstall; once the uninstall has relabeled it, it ends the program.
 */
public class d1 extends GridBagPanel implements ActionListener
{
	private final TextPage intro = new TextPage("", z.a("d1.intro"));
	private final d5 progress = new d5();
	private final TextPage last = new TextPage(z.a("d1.doneTitle"), z.a("d1.doneText"));
	private final Button next;

	public d1(Button next)
	{
		this.next = next;
		next.addActionListener(this);
		a(intro);
	}

	public TextPage c()
	{
		return intro;
	}

	public d5 d()
	{
		return progress;
	}

	public TextPage b()
	{
		return last;
	}

	public Button e()
	{
		return next;
	}

	public void a(Component page)
	{
		removeAll();
		GridBagHelper.add(this, page, 0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER, 1, 1);
		validate();
		repaint();
	}

	public void actionPerformed(ActionEvent e)
	{
		if( d2.d.equals(next.getLabel()) )
		{
			UnInstaller.exit();
			return;
		}
		a(progress);
		next.setEnabled(false);
		UnInstaller.runUninstallThread();
	}
}
