// Stand-in for a library pipeline source (invented name pipeline.Source); only passed along.
package pipeline;

public interface Source {
}
