// Stand-in for BuildCraft 6's PipeEvent: an event a pipe receives through its eventHandler methods.
package buildcraft.transport.pipes.events;

public abstract class PipeEvent {
}
