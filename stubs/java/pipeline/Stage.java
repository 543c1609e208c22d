// Stand-in for a library pipeline stage (invented name pipeline.Stage); only constructed.
package pipeline;

public class Stage {
}
