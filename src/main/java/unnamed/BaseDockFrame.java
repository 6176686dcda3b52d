/*
 * A docking frame that turns its own show and hide events into overridable hooks and builds its
 * content lazily. When a show event finds the content pane empty, onFirstShow runs before the
 * other show hooks. A frame hide with hideOnClose set empties the pane again, so the next show
 * rebuilds it. Each instance takes the next number from a class-wide counter as its initial index.
 */
package unnamed;

import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.docking.event.DockableFrameEvent;
import com.jidesoft.docking.event.DockableFrameListener;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class BaseDockFrame extends DockableFrame
  implements DockableFrameListener, PropertyChangeListener
{
  private boolean tabHidden = false;

  private boolean hideOnClose = true;

  /**
   * Shared by all instances and changed only under the class lock in assignInitIndex; the first
   * frame gets 1, the second 2.
   */
  private static Integer nextInitIndex = Integer.valueOf(1);

  public BaseDockFrame(String key, String title, String tabTitle)
  {
    super(key);
    setName(key);
    setTabTitle(tabTitle);
    setTitle(title);
    getContext().setDockable(false);
    getContext().setFloatable(false);

    initFrame();

    assignInitIndex();
  }

  protected void assignInitIndex()
  {
    // Locks on the class, not the instance, because the counter is static; without it two frames
    // built at once could read the same value.
    synchronized (BaseDockFrame.class) {
      Integer index = nextInitIndex;

      nextInitIndex = Integer.valueOf(nextInitIndex.intValue() + 1);

      setInitIndex(index);
    }
  }

  public void propertyChange(PropertyChangeEvent pce)
  {
  }

  public void setDockingManager(DockingManager dockingManager) {
    super.setDockingManager(dockingManager);
  }

  public void dockableFrameActivated(DockableFrameEvent dfe)
  {
  }

  public void dockableFrameAdded(DockableFrameEvent dfe)
  {
  }

  public void dockableFrameAutohidden(DockableFrameEvent dfe)
  {
  }

  public void dockableFrameAutohideShowing(DockableFrameEvent dfe)
  {
  }

  public void dockableFrameDeactivated(DockableFrameEvent dfe)
  {
  }

  public void dockableFrameDocked(DockableFrameEvent dfe)
  {
  }

  public void dockableFrameFloating(DockableFrameEvent dfe)
  {
  }

  public void dockableFrameMaximized(DockableFrameEvent dfe)
  {
  }

  public void dockableFrameRemoved(DockableFrameEvent dfe)
  {
  }

  public void dockableFrameRestored(DockableFrameEvent dfe)
  {
  }

  public void dockableFrameMoved(DockableFrameEvent dfe)
  {
  }

  public void dockableFrameShown(DockableFrameEvent dfe)
  {
    // An empty pane means content was never built or was cleared on hide, so it is rebuilt before
    // onFrameShown and onShown run.
    if (getContentPane().getComponentCount() == 0) {
      onFirstShow();
    }
    onFrameShown();
    onShown();
  }

  public void dockableFrameHidden(DockableFrameEvent dfe)
  {
    // Hooks run before clearContent so they still see the content.
    onFrameHidden();
    onHidden();

    if (hideOnClose)
      clearContent();
  }

  public void dockableFrameTabShown(DockableFrameEvent dfe)
  {
    if (getContentPane().getComponentCount() == 0) {
      onFirstShow();
    }
    onTabShown();
    onShown();
  }

  public void dockableFrameTabHidden(DockableFrameEvent dfe)
  {
    onTabHidden();
    onHidden();

    if (tabHidden)
      clearContent();
  }

  protected void onFirstShow()
  {
  }

  protected void clearContent()
  {
    getContentPane().removeAll();
    clearFocus();
  }

  protected void onShown()
  {
  }

  protected void onHidden()
  {
  }

  protected void onFrameShown()
  {
  }

  protected void onFrameHidden()
  {
  }

  protected void onTabShown()
  {
  }

  protected void onTabHidden()
  {
  }

  public void dockableFrameTransferred(DockableFrameEvent dfe)
  {
  }

  private void initFrame()
  {
  }

  public void clearFocus()
  {
    // Drops the remembered focus target so focus is not sent back to a component that clearContent
    // removed.
    setLastFocusedComponent(null);
  }
}
